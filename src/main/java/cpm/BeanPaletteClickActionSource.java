package cpm;

import javax.swing.ImageIcon;

/**
* Maps beans to ClickActionSources
*/
class BeanPaletteClickActionSource extends ClickActionSource{
  /** The bean the BeanPaletteClickActionSource corresponds to */
  private Object bean_;
  /** The visible label for the bean */
  private String beanLabel_;
  /** The classname for the bean */
  private String beanName_;
  /** The icon for the bean */
  private ImageIcon beanIcon_;
  /** The index of the default property descriptor
    *  that is visible (worksWithinEditor_=true)
    * and has a non-null getter/setter.
    * or -1 if none.
    */
  private int defaultPropertyDescriptorIndex_;
  /** The index of the default event descriptor
    *  that is visible (worksWithinEditor_=true)
    * or -1 if none.
    */
  private int defaultEventDescriptorIndex_;

  /**
   * constructor given the palette holding the pending bean to get details from
   */
  BeanPaletteClickActionSource(BeanPalette palette){
    // The pending bean, label, name and icon are copied once here; later changes to the palette's
    // pending bean are not picked up.
    super(palette);
    bean_ = palette.getPendingBean();
    beanLabel_ = palette.getPendingBeanLabel();
    beanName_ = palette.getPendingBeanName();
    // The opaque icon is taken here, not the 32-bit one.
    beanIcon_ = palette.getPendingBeanOpaqueIcon();
  }//end of BeanPaletteClickActionSource constructor

  /**
   * constructor for BorderLayoutPopup ccs
   */
  BeanPaletteClickActionSource(BeanPalette palette,
      Object bean,
      String beanLabel,
      String beanName,
      ImageIcon beanIcon){
    // The bean details come from the arguments rather than from the palette's pending bean; the
    // palette is still handed to the superclass.
    super(palette);
    bean_ = bean;
    beanLabel_ = beanLabel;
    beanName_ = beanName;
    beanIcon_ = beanIcon;
  }//end of BeanPaletteClickActionSource constructor

  /**
   * get the bean that the BeanPaletteClickActionSource was created from
   */
  Object getBean(){
    return bean_;
  }//end of getBean

  /**
   * get the bean label
   */
  String getBeanLabel(){
    return beanLabel_;
  }//end of getBeanLabel

  /**
   * get the bean name
   */
  String getBeanName(){
    return beanName_;
  }//end of getBeanName

  /**
   * get the bean icon
   */
  ImageIcon getIcon(){
    return beanIcon_;
  }

  /**
   * store the default index of the PropDescriptor array for the BeanPalette
   * so that a ClickActionSource can be picked up and initialized appropriately
   * @param index of the default PropDescriptor (one appearing on control panel)
  */
  void setDefaultPropDescriptorIndex(int index){
    // Neither constructor sets this index, so it stays 0, not -1, until this method is called.
    defaultPropertyDescriptorIndex_ = index;
  }//end of setDefaultPropDescriptorIndex

  /**
   * get the index of the PropDescriptor array for the BeanPalette
   * so that a ClickActionSource can be picked up and initialized appropriately
   * @return index of the default PropDescriptor (one appearing on control panel)
  */
  int getDefaultPropDescriptorIndex(){
    return defaultPropertyDescriptorIndex_;
  }//end of getDefaultPropDescriptorIndex

  /**
   * store the default index of the EventDescriptor array for the BeanPalette
   * so that a ClickActionSource can be picked up and initialized appropriately
   * (ie. is passed as a clientProperty to the ControlBeanContext)
   * @param index of the default EventDescriptor (one appearing on control panel)
  */
  void setDefaultEventDescriptorIndex(int index){
    // Neither constructor sets this index, so it stays 0, not -1, until this method is called.
    defaultEventDescriptorIndex_ = index;
  }//end of setDefaultEventDescriptorIndex

  /**
   * get the index of the EventDescriptor array for the BeanPalette
   * so that a ClickActionSource can be picked up and initialized appropriately
   * (ie. is passed as a clientProperty to the ControlBeanContext)
   * @return index of the default EventDescriptor (one appearing on control panel)
  */
  int getDefaultEventDescriptorIndex(){
    return defaultEventDescriptorIndex_;
  }//end of getDefaultEventDescriptorIndex
}//end of BeanPaletteClickActionSource
