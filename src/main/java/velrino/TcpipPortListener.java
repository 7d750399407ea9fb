package velrino;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.util.Date;

/**
 * Runs on its own daemon thread, binding to the configured address and port, accepting one client
 * at a time and splitting the received text into delimited records. Each record is appended to the
 * log file.
 */
class TcpipPortListener implements Runnable{
            
    // TCPIP 컨트롤
    private Tcpip tcpip_;    
    
    // 서버 소켓
    private ServerSocket serverSocket_;
    
    // 클라이언트와 연결된 실제 소켓. 클라이언트와 접속해 Listen을 수행함.
    private Socket socket_;
    
    // 실제 데이터 수신에 사용.
    private InputStream inputStream_;
    
    // 현재 Listen하고 있는 로컬 IP 주소
    private String localIPAddress_;
    
    // 현재 Listen하고 있는 로컬 포트 번호
    private int portNumber_;
    
    
    // 현재 쓰레드가 실행중인지의 여부
    private boolean running_;
    
    /**
     * Holds received text that has not yet reached a delimiter, across reads and across
     * connections. It is emptied only when listening starts or once a record is flushed.
     */
    private StringBuffer buffer_;
    
    TcpipPortListener(Tcpip tcpip)
    {
        tcpip_ = tcpip;
        buffer_ = new StringBuffer(0);
        localIPAddress_ = "";
    }
    
    String getLocalIPAddress()
    {
        return localIPAddress_;
    }
    
    String setLocalIPAddress(String address)
    {
        String prev = localIPAddress_;
        localIPAddress_ = address;
        return prev;
    }
    
    int getPortNumber()
    {
        return portNumber_;
    }
    
    int setPortNumber(int portNumber)
    {
        int prev = portNumber_;
        portNumber_ = portNumber;
        return prev;
    }
    
    // 소켓, 스트림 등의 리소스를 해제함.
    void closeAndCleanup(){
        try {
	        if (inputStream_ != null) {
		        // 자원 해제를 위해서 입력 스트림 종료.
	        	inputStream_.close();
	        	inputStream_ = null;
	        }
		}
		catch (Exception e) {
		}
		
        try {        	
	        if (socket_ != null) {
	        	// 연결 종료.
	        	socket_.close();
	        	socket_ = null;
	        }
		}
		catch (Exception e) {
		}
		
        try {        	
	        if (serverSocket_ != null) {
	        	serverSocket_.close();
	        	serverSocket_ = null;
	        }
		}
		catch (Exception e) {
		}
        
    }
    
    /**
     * Each call starts a new thread, and run first closes whatever a previous run left open.
     * Exceptions while starting are swallowed.
     */
    synchronized void startListening() {
    	try {
    		buffer_.setLength(0);
		    Thread thread = new Thread(this, "TcpipPortListenerThread");
		    thread.setDaemon(true);
		    thread.start();
		}
    	catch (Exception e) {
    		
    	}
    }
    
    /**
     * The flag is cleared before closing, so the loop sees it as false once its blocked accept or
     * read fails, and the thread then ends.
     */
    synchronized void stopListening() {
    	setRunning(false);
		
		closeAndCleanup();
		
    	tcpip_.setListening(false);
    }
    
    synchronized boolean isRunning()
    {
        return running_;
    }
    
    synchronized void setRunning(boolean running) {
        running_ = running;
    }
     
	public void run() 
	{
	    // Each read takes at most 10000 bytes. Bytes are decoded with the platform charset, so a
	    // multi-byte character split across two reads can be garbled.
	    byte[] buf = new byte[10000];
        
        // -1 means "no live connection": the first pass through the loop and any timeout or
        // disconnect make it accept a new client.
        int len = -1;
        
        // The server socket this thread created, so a later run's sockets are not closed here.
        ServerSocket ownServerSocket = null;
        
	    try {
	        // 쓰레드가 새로 실행되는 시점에 소켓, 스트림 등의 자원을 해제하고,
	        // 오류가 발생하면 catch에서 자원을 해제하고 Listen 상태를 해제한다.
		    closeAndCleanup();

	        serverSocket_ = new ServerSocket();
	        ownServerSocket = serverSocket_;
	        
	        // 서버 소켓의 성능값을 low_latency_mode로 설정
	        serverSocket_.setPerformancePreferences(1, 2, 0);
              
            // IP주소 및 포트번호로 소켓주소 생성		    
		    SocketAddress sa = new InetSocketAddress(localIPAddress_, portNumber_);
		    // 서버 소켓주소 바인딩		    
		    serverSocket_.bind(sa);
	    	setRunning(true);
	    	
	    	tcpip_.setListening(true);
	    	
	    	while (isRunning())
	    	{
	    	    if (len < 0) {
	    	        // 이전 연결이 남아 있으면 닫음
	    	        if (socket_ != null) {
	    	            try {
	    	                socket_.close();
	    	            }
	    	            catch (IOException closeEx) {
	    	            }
	    	            socket_ = null;
	    	            inputStream_ = null;
	    	        }
	    	        
		    		socket_ = serverSocket_.accept();
		    		
		    		socket_.setPerformancePreferences(1, 2, 0);
		    		
		    		// 소켓 delay 설정
		    		socket_.setTcpNoDelay(true);
		    		
		    		// The read timeout applies only in disconnect-after-write mode. A client idle
		    		// longer than this is dropped and the next one is accepted. Otherwise reads
		    		// block with no limit.
		    		if (tcpip_.getSourceDisconnectAfterWrite())
		    		    socket_.setSoTimeout(tcpip_.getSourceDisconnectTimeout());
		    		
		    		// 입력스트림 생성
		    		inputStream_ = socket_.getInputStream();	    	   
	    	    }
                           
                try
                {   
                    // 블로킹 모드로 소켓 스트림을 읽음. --> 읽을 데이터가 없으면 데이터가 송신될때까지 blocking
                    len = inputStream_.read(buf);
                    if (len > 0) {
		                String receivedString = new String(buf, 0, len);	
		                
		                // 새로 받은 데이터 처리
                        processNewData(receivedString);
		            }
                }
                catch (SocketTimeoutException stoEx) 
                {			    
        			System.out.println(new Date().toString());
                    System.out.println("TcpipPortListener SocketTimeoutException");
                    
                    // The timeout is treated like a finished sender, and the connection is
                    // replaced.
                    len = -1;                                                            
                }
                catch (IOException ioEx) 
                {			    
        			System.out.println(new Date().toString());
                    System.out.println("TcpipPortListener IOException");
                    
                    if (tcpip_.getSourceDisconnectAfterWrite()) {
                        // 송신 후 연결을 해제하는 것으로 설정되어 있다면 len을 -1로 설정해 새로운 연결을 기다린다.
                        len = -1;    
                    } else {
                        // 연결이 끊어졌으므로 새로운 연결을 기다린다.
	                    len = -1;
                    }
                                                            
                }
		    }
	    	// 루프를 빠져나왔다면 자원을 해제하고 Listen을 종료함.
            closeAndCleanup();
            
	    	tcpip_.setListening(false);    	
	    }
	    catch (Exception ex)
	    {	    	
	    	// Bind or accept failures, and failures from stopListening closing the sockets, end up
	    	// here, and the thread exits.
	    	if (serverSocket_ == ownServerSocket) {
	    	    setRunning(false);
	    	    
	    	    closeAndCleanup();
	    	    
	    	    tcpip_.setListening(false);
	    	}
	    }
	}
	
	private void processNewData(String receivedString) {
        if (receivedString == null)
            return;
        
        // 중간 결과를 누적해 저장
        buffer_.append(receivedString);
        
        // 새로 받은 데이터 처리
        String logString = null;
        // 구분자를 비교할 문자열
        String delim = tcpip_.getDelimiter();
        
        // 구분자가 없는 경우와 방어적 프로그래밍을 위해 구분자의 길이를 확인함.
        if (delim != null && delim.length() >= 1) {
            // 버퍼 내에 구분자가 있는지 확인
            int index = buffer_.indexOf(delim);
            
            // 없으면 -1이 반환되고 있으면 구분자의 위치가 반환됨.
            while (index != -1) {
                // 구분자의 인덱스를 사용해 구분자까지 포함한 스트링을 분리함.
                logString = buffer_.substring(0, index+delim.length());
                // The delimiter stays at the end of the record. For example, with buffer "ab\ncd"
                // and delimiter "\n", "ab\n" is logged and "cd" waits for more data.
                buffer_.delete(0, index+delim.length());
                tcpip_.setLastReceivedData(logString);
                
	            // 새로 받은 데이터를 파일에 기록함.
	            writeData(logString);
	            
	            // 계속해서 다음 구분자를 체크하기 위해
	            index = buffer_.indexOf(delim);
            }
            
            // 구분자 없이 누적된 데이터가 최대 파일 크기에 도달하면 더 이상 기록될 수 없으므로 버퍼 전체를 처리함.
            if (buffer_.length() >= tcpip_.getMaxSize()) {
                // Without this, text that never contains the delimiter would grow the buffer
                // without limit. It is flushed as one record once it reaches the maximum file
                // size.
                logString = buffer_.toString();
                buffer_.setLength(0);
                tcpip_.setLastReceivedData(logString);
                
                writeData(logString);
            }
            
        } else {
            // 구분자가 없으면 버퍼 전체를 처리함.
            logString = buffer_.toString();
            buffer_.setLength(0);
            tcpip_.setLastReceivedData(logString);

            // 새로 받은 데이터를 파일에 기록함.
            writeData(logString);
        }
    }
	
	private void writeData(String logString)
	{
	    try
		{
		    String path = tcpip_.getSaveDataPath();
	        boolean success = true;
	        
	        if (path != null && !path.equals(""))
	        {
	            File file = new File(path);
	            // In overwrite mode the file is deleted before every record, so it only ever holds
	            // the latest one.
	            if (tcpip_.getOverwriteData() && file.exists())
	            {
	                file.delete();
	            }
	            
	            // The size check counts characters against the file's byte length. A record that
	            // would reach maxSize is not written and is marked as failed. For example, with
	            // maxSize 100 and a 95-byte file, a 5-character record is rejected.
	            if (file.length() + logString.length() < tcpip_.getMaxSize())
	            {
	                try 
	                {
	                    FileWriter fw = new FileWriter(file, true);
	                    fw.write(logString);
	                    fw.close();
	                }
	                catch (IOException ioe)
	                {
	                    success = false;
	                }
	            }
	            else success = false;
	        }
	        else success = false;
	        
	        // Both flags are always set, as opposites, after each record, including when no path
	        // is configured.
	        tcpip_.setLastWriteSuccessfull(success);

            tcpip_.setLastWriteFailed(!success);		    
		}
		catch (Exception ex)
		{
		    ex.printStackTrace();
		}
	}
}
