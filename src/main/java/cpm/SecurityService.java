package cpm;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

//----------------------------------------------------------------------------
//	An instance of this class provides an interface 
//	for performing various encryption and decryption algorithms. The API is
//  basic, however, a user should test their desired Algorithm, Mode and Padding
//  using this class before utilizing it in their development efforts.
//----------------------------------------------------------------------------
public class SecurityService {
	
	/**
	 * Used when a caller passes a null or blank algorithm, mode or padding.
	 */
	protected final String DEFAULT_ALGORITHM = "DESede";
	protected final String DEFAULT_MODE = "NONE";
	protected final String DEFAULT_PADDING = "NoPadding";
	
	public SecurityService() {}
	
	// RETURNS NULL if any exception is thrown, otherwise the encrypted data is returned
	public byte[] performEncryption(byte[] dataToEncrypt) {
		// Every failure becomes null, so callers cannot tell a bad algorithm from bad input.
		try {
			// We will simply encrypt using the default algorithm-mode-padding
			return encrypt(null, null, null, dataToEncrypt);
		}
		catch(Exception E) { return null;}
	}
	
	// RETURNS NULL if any exception is thrown, otherwise the decrypted data is returned
	public byte[] performDecryption(byte[] dataToDecrypt) {
		try {
			// We will simply decrypt using the default algorithm-mode-padding
			return decrypt(null, null, null, dataToDecrypt);
		}
		catch(Exception E) { return null; }
	}
	
	/**
	 * Output is the encoded key followed by the ciphertext. A new key is generated on each call,
	 * so encrypting the same input twice gives different bytes.
	 */
	public byte[] encrypt(String anEncodingAlgorithm, String aMode, String aPadding, byte[] aValueToEncode)
								throws java.security.NoSuchAlgorithmException, Exception {
		
		String currentAlgorithm = DEFAULT_ALGORITHM;
		
		try {
			StringBuffer transformationBuffer = new StringBuffer();
			
			// Blank means null or whitespace only; for example ("DESede", null, " ") builds
			// "DESede/NONE/NoPadding". With no algorithm the transformation is just "DESede",
			// which leaves mode and padding to the provider.
			if(null != anEncodingAlgorithm && 0 != anEncodingAlgorithm.trim().length()) {
				transformationBuffer.append(anEncodingAlgorithm);
				currentAlgorithm = anEncodingAlgorithm;
				
				if(null != aMode && 0 != aMode.trim().length()) 
					transformationBuffer.append("/" + aMode);
				else 
					transformationBuffer.append("/" + DEFAULT_MODE);
					
				if(null != aPadding && 0 != aPadding.trim().length())
					transformationBuffer.append("/" + aPadding);
				else	
					transformationBuffer.append("/" + DEFAULT_PADDING);
			}
			else {
				transformationBuffer.append(currentAlgorithm);
			}
		
			Cipher cipherObject = Cipher.getInstance(transformationBuffer.toString());
				
			// The KeyGenerator object provides a secretkey
			KeyGenerator keyGenerator = KeyGenerator.getInstance(currentAlgorithm);
		
			// Initialize the generator for 112-bit key size
			keyGenerator.init(112);                    
		
            // The object calls the algorithm and gets back
            // a randomly generated secure key
            SecretKey keyToUse = keyGenerator.generateKey();
            
            // We need to store the key data for later use when decrypting
            byte[] encodeKey = keyToUse.getEncoded();
            
			// Initialize the cipher
			cipherObject.init(Cipher.ENCRYPT_MODE, keyToUse);
		
			// Encrypt the value
			byte[] encryptedData = cipherObject.doFinal(aValueToEncode);
		
			// and finally create a byte array that holds the key data, followed by our encoded data
			byte[] encryptedKeyAndData = new byte[encodeKey.length + encryptedData.length];
		
			// Note that the first 24-bytes are the key
			for(int i = 0; i < encodeKey.length; ++i) encryptedKeyAndData[i] = encodeKey[i];
		
			// The next 'x' bytes are the data
			for(int i = 0; i < encryptedData.length; ++i) encryptedKeyAndData[encodeKey.length + i] = encryptedData[i];		
				
			// Length is key plus ciphertext, e.g. 24 + 16 = 40 bytes.
			return encryptedKeyAndData;
			
		} catch(java.security.NoSuchAlgorithmException noSuchAlgorithm) {
			throw noSuchAlgorithm;
		} catch(javax.crypto.NoSuchPaddingException noSuchPadding) {
			throw noSuchPadding;
		} catch(Exception e) {
			throw e;
		}
	}
	
	/**
	 * Expects the layout encrypt produces: 24 key bytes, then ciphertext made with the same
	 * transformation.
	 */
	public byte[] decrypt(String aDecodingAlgorithm, String aMode, String aPadding, byte[] aValueToDecode)
								throws java.security.NoSuchAlgorithmException, Exception {
	
		try {
			StringBuffer transformationBuffer = new StringBuffer();
			
			if(null != aDecodingAlgorithm && 0 != aDecodingAlgorithm.trim().length()) {
				transformationBuffer.append(aDecodingAlgorithm);				
				
				if(null != aMode && 0 != aMode.trim().length()) 
					transformationBuffer.append("/" + aMode);
				else 
					transformationBuffer.append("/" + DEFAULT_MODE);
					
				if(null != aPadding && 0 != aPadding.trim().length())
					transformationBuffer.append("/" + aPadding);
				else	
					transformationBuffer.append("/" + DEFAULT_PADDING);
			}
			else {
				transformationBuffer.append(DEFAULT_ALGORITHM);
			}
		
		
			Cipher cipherObject = Cipher.getInstance(transformationBuffer.toString());
		
			// The key is always rebuilt as DESede, whatever aDecodingAlgorithm names.
			SecretKeyFactory desEdeFactory = SecretKeyFactory.getInstance("DESede");
		
	        // The key will be the initial 24 byte of the returned result
	        byte[] rawKey = new byte[24];
	        // Input shorter than 24 bytes throws here. The exception is rethrown, and
	        // performDecryption then returns null.
	        for(int i = 0; i < rawKey.length; ++i) rawKey[i] = aValueToDecode[i];
	        
	        // Create an appropriately sized array to hold the actual raw data value
	        int lengthOfRawData = aValueToDecode.length - rawKey.length;
	        byte [] rawValue = new byte[lengthOfRawData];
	        // Offset 24 matches rawKey's length; a 40-byte input leaves 16 ciphertext bytes.
	        for(int i = 0; i < rawValue.length; ++i) rawValue[i] = aValueToDecode[i + 24];
				
	        DESedeKeySpec keyspec = new DESedeKeySpec(rawKey);
	        SecretKey keyToUse = desEdeFactory.generateSecret(keyspec);
	        
	        // cipherObject.init must be followed by doFinal()
	        cipherObject.init(Cipher.DECRYPT_MODE, keyToUse);
	                    	            
	        // Perform the actual decryption
	        byte[] decryptedData = cipherObject.doFinal(rawValue);
		
			return decryptedData;
			
	    } catch(java.security.NoSuchAlgorithmException noSuchAlgorithm) {
			throw noSuchAlgorithm;
		} catch(javax.crypto.NoSuchPaddingException noSuchPadding) {
			throw noSuchPadding;
		} catch(Exception e) {
			throw e;
		}
	}
}
