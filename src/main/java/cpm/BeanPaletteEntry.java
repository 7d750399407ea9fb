package cpm;

import java.awt.Image;
import java.beans.BeanInfo;

import javax.swing.ImageIcon;

/**
 * Stores a bean palette entry
 */
class BeanPaletteEntry{
  /** The bean label */
  String beanLabel_;
  /** The bean name */
  String beanName_;
  /** Image for color (24 or 32-bit color) beans */
  Image beanImage_;
  /** ImageIcon for color (24 or 32-bit color) beans */
  ImageIcon beanIcon_;
  /** The jar in which this bean resides */
  private JarInfo beanJarInfo_;
  /** The bean info */
  BeanInfo beanInfo_;
  /** A 24-bit, non-transparent image.
    * Null means beanIcon_ and beanImage_ are 32-bit */
  ImageIcon beanOpaqueIcon_;
  /** The help tag */
  String helpTag_;
  
  /**
   * Construct a BeanPaletteEntry.
   *
   * @param beanLabel - bean label
   * @param beanName - bean name (is the bean class)
   * @param helpTag - help tag
   * @param beanImage - the bean image
   * @param beanJarInfo - the JarInfo (jar and jar inputstream)
   * @param opaqueImage - 24-bit ImageIcon that can be used for OpaqueControl's.
   *			  null means beanImage is 32-bit.
   */
  BeanPaletteEntry(String beanLabel, String beanName, String helpTag, Image beanImage, JarInfo beanJarInfo, Image opaqueImage) {
    beanLabel_ = beanLabel;
    beanName_ = beanName;
    helpTag_ = helpTag;
    beanImage_ = beanImage;
    // beanIcon_ is non-null only when an image was given.
    if(beanImage_!=null){
      beanIcon_ = new ImageIcon(beanImage_);
    }
    else{
      beanIcon_ = null;
    }
    // A null opaqueImage marks the bean's images as 32-bit, so beanOpaqueIcon_ stays null.
    if (opaqueImage != null) {
      beanOpaqueIcon_ = new ImageIcon(opaqueImage);
    } else {
      beanOpaqueIcon_ = null;
    }
    // This may be null, which is why getJarInfo warns about it.
    beanJarInfo_ = beanJarInfo;
  }//end of BeanPaletteEntry constructor

  /**
    * Access to the JarInfo.
    * Note: It may be null
    *
    * @return the JarInfo
    */
  JarInfo getJarInfo() {
    return beanJarInfo_;
  }

  /**
    * Set the BeanInfo.
    */
  void setBeanInfo(BeanInfo beanInfo) {
    // beanInfo_ is not set by the constructor and stays null until this is called.
    beanInfo_ = beanInfo;
  }
}
