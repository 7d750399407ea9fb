package cpm;
import common.MultiColumnMenu;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import prinerio.GroupControlListener;
import prinerio.PrineRio;
import prinerio.PPTPropertyDescriptor;

/**
 * Static helpers that build binding popups and bind method patches to events.
 */
public class StaticUtilities implements NotificationListener {
  /*
   Notes on bindMethodPatchToEvent:
   if meb is non-null, the event indicated by meb is bound to the mp/md pair in impactConnectorControl.
   if meb is null, the event to bind to is the source bean's default event, or the event at
   srcEventIxForMultiples when that index is not negative.
   */
  static void bindMethodPatchToEvent ( Control impactConnectorControl, MethodPatch mp, ControlPanel source,
    Notifier notifier, Control sourceControl, MethodBindEndPt meb, int srcEventIxForMultiples ) {

    // Without a source control or patch there is nothing to bind, so nothing is done.
    if ( sourceControl == null || mp == null ) {
      return;
    }

    Object bean = sourceControl.getBean();
    BeanInfo bi = PrineRio.getBeanInfo( bean );
    EventSetDescriptor esd = null;

    if ( meb != null ) {
      esd = meb.getEventDescriptor();
    } else {
      // no event given, use the default event of the source bean
      int dei = bi.getDefaultEventIndex();

      // override the default event index if one was provided
      if ( srcEventIxForMultiples >= 0 ) {
        dei = srcEventIxForMultiples;
      }

      EventSetDescriptor[] esds = PrineRio.getBeanEventSetDescriptors( bean );

      // A negative default index, as BeanInfo reports when there is none, or an override past the
      // end would fail the array access here or leave esd null; a null esd binds nothing.
      if ( dei < esds.length )
      {
        esd = esds[dei];
      }
    }

    if ( esd != null ) {
      MethodBindEndPt srcend = new MethodBindEndPt( sourceControl, esd );
      MethodBindEndPt destend = new MethodBindEndPt( impactConnectorControl, mp, mp.getMethodDescriptor() );
      ImpactConnector ic = (ImpactConnector)impactConnectorControl.bean_;
      // adding the patch and binding it are undone together
      CompoundCommand cc = new CompoundCommand( source );
      AddMethodPatchCommand addCmd = new AddMethodPatchCommand( source, ic, mp, impactConnectorControl, source );
      cc.addCommand( addCmd );

      CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand( source, srcend, destend );
      cc.addCommand( bindCmd );

      notifier.executeCommand( cc );
    }
  }

  static void displayDestinationBindingOptions ( PropertyPaneClickActionSource cd, ControlPanel source, Control[] overlist, ActionListener rh, Component showMenuOn, int xLoc, int yLoc, Hashtable ht, JMenuItem[] toBeginMenu ) {
    JPopupMenu newMenu = createDestinationBindingMenu( cd, overlist, rh, ht, toBeginMenu );

    // An empty menu is not shown.
    if ( newMenu != null && newMenu.getComponentCount() > 0 ) {
      newMenu.setInvoker( source );
      newMenu.show( showMenuOn, xLoc, yLoc );
    }
  }

  /**
   * Builds the same menu with no listener and a scratch table only to learn whether any entry
   * would exist.
   */
  static boolean canCreateDestinationBindings ( PropertyPaneClickActionSource cd, Control[] overlist ) {
    JPopupMenu mnu = createDestinationBindingMenu( cd, overlist, null, new Hashtable(), null );

    if ( mnu != null && mnu.getComponentCount() > 0 ) {
      return true;
    }

    return false;
  }

  /**
   * Builds the popup of bindable targets on the other controls for the clicked property, event,
   * method or patch; returns null when cd is null or overlist is empty, and may return an empty
   * menu. Item action commands are running numbers from 1 and each is mapped in ht to the end
   * point the listener needs.
   */
  static JPopupMenu createDestinationBindingMenu ( PropertyPaneClickActionSource cd, Control[] overlist, ActionListener rh, Hashtable ht, JMenuItem[] toBeginMenu ) {
    if ( cd == null || overlist.length < 1 ) {
      return null;
    }

    Control cd_ctl = cd.getClickSourceControl();
    CpmPreferences cpreferences = CpmPreferences.getCpmPreferences();
    boolean useSmallIcons = cpreferences.getUseSmallIcons();
    int currMethodAssociator = 0;
    int method_enum = cd.getActionType();
    JPopupMenu newMenu = new JPopupMenu();

    // all extra items but the last go at the top of the menu
    if ( toBeginMenu != null ) {
      // Every extra item but the last is placed before the controls; the last one is added at the
      // bottom below.
      for ( int i = 0; i < toBeginMenu.length - 1; ++i ) {
        newMenu.add( toBeginMenu[i] );
      }
    }

    for ( int obCtr = 0; obCtr < overlist.length; obCtr++ ) {
      // The clicked control itself is never offered as a target, and null entries are skipped.
      if ( overlist[obCtr] == null || cd_ctl == overlist[obCtr] ) {
        continue;
      }

      Object bean0 = overlist[obCtr].getBean();
      StringBuilder srcNameBuffer = new StringBuilder();

      // Action types 0, 3, 4 and 7 label targets as sources, 1, 2, 5 and 6 as destinations; other
      // values get no prefix and no entries.
      switch ( method_enum ) {
        case 0:
        case 3:
        case 4:
        case 7:
          srcNameBuffer.append( Localizer.getString( "Patch_From" ) + " " );
          break;
        case 1:
        case 2:
        case 5:
        case 6:
          srcNameBuffer.append( Localizer.getString( "Patch_To" ) + " " );
          break;
        default:
          break;
      }

      BeanInfo bi = PrineRio.getBeanInfo( bean0 );
      ImageIcon icon = null;
      Image iconimage = bi.getIcon( BeanInfo.ICON_MONO_32x32 );
      // scale it to 16x16 when small icons are preferred
      if ( iconimage != null ) {
        if ( useSmallIcons ) {
          icon = new ImageIcon( iconimage.getScaledInstance( 16, 16, java.awt.Image.SCALE_SMOOTH ) );
        } else {
          icon = new ImageIcon( iconimage );
        }
      }

      JMenu pi = new MultiColumnMenu( srcNameBuffer.toString() + overlist[obCtr].getName() + " " );

      pi.setIcon( icon );

      newMenu.add( pi );

      String piText = pi.getText();

      switch ( method_enum ) {
        case 3:
        case 7:
          EventSetDescriptor[] esds1 = PrineRio.getBeanEventSetDescriptors( bean0 );
          int defaultIx = -1;

          if ( bi != null ) {
            defaultIx = bi.getDefaultEventIndex();
          }

          pi.setText( piText + Localizer.getString( "event" ) );

          for ( int i1 = 0; i1 < esds1.length; i1++ ) {
            if ( esds1[i1].isHidden() ) {
              continue;
            }

            MethodBindEndPt toMeb1 = new MethodBindEndPt( overlist[obCtr], esds1[i1] );
            MethodBindEndPt fromMeb0 = null;

            // Type 3 binds to a plain method of the clicked control, type 7 to one of its method
            // patches.
            if ( method_enum == 3 ) {
              fromMeb0 = new MethodBindEndPt( cd_ctl, cd.getMethodDescriptor() );
            } else {
              fromMeb0 = new MethodBindEndPt( cd_ctl, cd.getMethodPatch(), cd.getMethodPatch().getMethodDescriptor() );
            }

            JMenuItem mi = new JMenuItem( esds1[i1].getDisplayName() );
            // The counter is shared by every submenu, so action commands stay unique across the
            // whole popup, e.g. three events then two properties give "1" to "5".
            currMethodAssociator++;
            mi.setActionCommand( Integer.toString( currMethodAssociator ) );

            if ( overlist[obCtr].isEventBoundTo( toMeb1.getSourceObject(), toMeb1.getEventDescriptor(), fromMeb0.getTargetObject(), fromMeb0.getMethodDescriptor() ) ) {
              mi.setEnabled( false );
            }

            ht.put( mi.getActionCommand(), toMeb1 );
            mi.addActionListener( rh );

            // the default event goes first
            if ( defaultIx != -1 && defaultIx == i1 ) {
              pi.add( mi, 0 );
            } else {
              pi.add( mi );
            }
          }  // for esds
          break;

        case 0:
        case 1:
        case 4:
        case 5:
        case 6:
          PropertyDescriptor[] pds1 = PrineRio.getBeanPropertyDescriptors( bean0 );

          int defaultPropIx = -1;

          Class assignableClass = null;

          // plain bindings match the clicked property, patch bindings match the data patch
          if ( method_enum != 0 && method_enum != 1 ) {
            // Data patch types (4, 5, 6) match against the patch's property type, plain types (0,
            // 1) against the clicked property.
            assignableClass = cd.getDataPatch().getPropertyDescriptor().getPropertyType();
          } else {
            assignableClass = cd.getPropertyDescriptor().getPropertyType();
          }

          // the default property only counts if its type fits
          if ( bi != null ) {
            // Default property index is kept only when it is in range and its type equals
            // assignableClass; otherwise it becomes -1 so no item is moved to the top.
            defaultPropIx = bi.getDefaultPropertyIndex();

            if ( defaultPropIx >= 0 && defaultPropIx < pds1.length )
            {
              if ( !pds1[defaultPropIx].getPropertyType().equals( assignableClass ) ) {
                defaultPropIx = -1;
              }
            }
          }

          PropBindEndPt fromPap1 = null;
          PropBindEndPt toPap11 = null;
          PropBindEndPt refPap = null;

          pi.setText( piText + Localizer.getString( "property" ) );

          Object nonbindval1 = null;

          for ( int i1 = 0; i1 < pds1.length; i1++ ) {
            // hidden and expert properties are left out
            if ( pds1[i1].isHidden() || pds1[i1].isExpert() ) {
              continue;
            }

            if ( !pds1[i1].getPropertyType().equals( assignableClass ) ) {
              continue;
            }

            switch ( method_enum ) {
              case 0:
                // Reading from another property needs a bound property with a getter so its
                // changes can be followed.
                if ( !pds1[i1].isBound() || pds1[i1].getReadMethod() == null ) {
                  continue;
                }

                toPap11 = new PropBindEndPt( cd_ctl, cd.getPropertyDescriptor() );
                fromPap1 = new PropBindEndPt( overlist[obCtr], pds1[i1] );
                // refPap is the end point on the other control: the source side when reading from
                // it (cases 0 and 4), the target side when writing to it (cases 1, 5, 6).
                refPap = fromPap1;
                break;
              case 1:
                // Properties tagged "nonbindable" with Boolean true, or without a setter, cannot
                // receive a value and are left out.
                nonbindval1 = pds1[i1].getValue( "nonbindable" );

                if ( nonbindval1 instanceof Boolean && ( ( (Boolean)nonbindval1 ).booleanValue() ) ) {
                  continue;
                }

                if ( pds1[i1].getWriteMethod() == null ) {
                  continue;
                }

                fromPap1 = new PropBindEndPt( cd_ctl, cd.getPropertyDescriptor() );
                toPap11 = new PropBindEndPt( overlist[obCtr], pds1[i1] );
                refPap = toPap11;
                break;
              case 4:
                if ( !pds1[i1].isBound() || pds1[i1].getReadMethod() == null ) {
                  continue;
                }

                toPap11 = new PropBindEndPt( cd_ctl, cd.getDataPatch().getPropertyDescriptor() );
                fromPap1 = new PropBindEndPt( overlist[obCtr], pds1[i1] );
                refPap = fromPap1;
                break;
              case 5:
              case 6:
                nonbindval1 = pds1[i1].getValue( "nonbindable" );

                if ( nonbindval1 instanceof Boolean && ( ( (Boolean)nonbindval1 ).booleanValue() ) ) {
                  continue;
                }

                if ( pds1[i1].getWriteMethod() == null ) {
                  continue;
                }

                fromPap1 = new PropBindEndPt( cd_ctl, cd.getDataPatch().getPropertyDescriptor() );
                toPap11 = new PropBindEndPt( overlist[obCtr], pds1[i1] );
                refPap = toPap11;
                break;
              default:
                break;
            }

            String pd_name = pds1[i1].getDisplayName();
            JMenuItem mi = new JMenuItem( pd_name );
            currMethodAssociator++;
            mi.setActionCommand( Integer.toString( currMethodAssociator ) );

            // already bound properties are disabled
            if ( fromPap1.getControl().isPropertyBoundTo( fromPap1.getDataObject(), fromPap1.getPropertyDescriptor(), toPap11.getDataObject(), toPap11.getPropertyDescriptor() ) ) {
              mi.setEnabled( false );
            } else if ( fromPap1.getDataObject() instanceof GroupControlListener ) {
              if ( !( ( (GroupControlListener)fromPap1.getDataObject() ).isValidPropertyBinding( toPap11.getPropertyDescriptor().getPropertyType() ) ) ) {
                mi.setEnabled( false );
              }
            }

            ht.put( mi.getActionCommand(), refPap );
            mi.addActionListener( rh );

            // the default property goes first
            if ( i1 == defaultPropIx ) {
              pi.add( mi, 0 );
            } else {
              pi.add( mi );
            }
          }

          // do the same for properties in ImpactConnector's patches
          if ( bean0 instanceof ImpactConnector ) {
            ImpactConnector ic = (ImpactConnector)bean0;

            switch ( method_enum ) {
              case 0:
                // Cases 0 and 1 also offer the data patches of an ImpactConnector target; patches
                // are matched on exact property type just like plain properties.
                Vector getSetPatches = ic.getGetDataPatchList();
                // DataPatch
                int slCount = getSetPatches.size();

                for ( int i = 0; i < slCount; i++ ) {
                  DataPatch gp = (DataPatch)getSetPatches.get( i );
                  PPTPropertyDescriptor pp = gp.getPropertyDescriptor();

                  if ( !pp.getPropertyType().equals( assignableClass ) ) {
                    continue;
                  }

                  toPap11 = new PropBindEndPt( cd_ctl, cd.getPropertyDescriptor() );
                  fromPap1 = new PropBindEndPt( overlist[obCtr], pp );
                  String pd_name = gp.getPatchLocation();
                  JMenuItem mi = new JMenuItem( pd_name );
                  currMethodAssociator++;
                  mi.setActionCommand( Integer.toString( currMethodAssociator ) );

                  if ( fromPap1.getControl().isPropertyBoundTo( fromPap1.getDataObject(), fromPap1.getPropertyDescriptor(), toPap11.getDataObject(), toPap11.getPropertyDescriptor() ) ) {
                    mi.setEnabled( false );
                  } else if ( toPap11.getDataObject() instanceof GroupControlListener ) {
                    if ( !( ( (GroupControlListener)toPap11.getDataObject() ).isValidPropertyBinding( toPap11.getPropertyDescriptor().getPropertyType() ) ) ) {
                      mi.setEnabled( false );
                    }
                  }

                  ht.put( mi.getActionCommand(), fromPap1 );
                  mi.addActionListener( rh );
                  pi.add( mi );
                }

                Vector transferPatches = ic.getDataTransferPatchList();
                // DataPatch
                int sPCount = transferPatches.size();

                for ( int i = 0; i < sPCount; i++ ) {
                  DataPatch gp = (DataPatch)transferPatches.get( i );
                  PPTPropertyDescriptor pp = gp.getPropertyDescriptor();

                  if ( !pp.getPropertyType().equals( assignableClass ) ) {
                    continue;
                  }

                  toPap11 = new PropBindEndPt( cd_ctl, cd.getPropertyDescriptor() );
                  fromPap1 = new PropBindEndPt( overlist[obCtr], pp );
                  String pd_name = gp.getPatchLocation();
                  JMenuItem mi = new JMenuItem( pd_name );
                  currMethodAssociator++;
                  mi.setActionCommand( Integer.toString( currMethodAssociator ) );

                  // Transfer patches get only the already-bound check, with no group listener
                  // check.
                  if ( fromPap1.getControl().isPropertyBoundTo( fromPap1.getDataObject(), fromPap1.getPropertyDescriptor(), toPap11.getDataObject(), toPap11.getPropertyDescriptor() ) ) {
                    mi.setEnabled( false );
                  }

                  ht.put( mi.getActionCommand(), fromPap1 );
                  mi.addActionListener( rh );
                  pi.add( mi );
                }

                break;
              case 1:
                Vector setPatches = ic.getSetDataPatchList();
                // DataPatch
                int soCount = setPatches.size();

                for ( int i = 0; i < soCount; i++ ) {
                  DataPatch gp = (DataPatch)setPatches.get( i );
                  PPTPropertyDescriptor pp = gp.getPropertyDescriptor();

                  if ( !pp.getPropertyType().equals( assignableClass ) ) {
                    continue;
                  }

                  fromPap1 = new PropBindEndPt( cd_ctl, cd.getPropertyDescriptor() );
                  toPap11 = new PropBindEndPt( overlist[obCtr], pp );
                  String pd_name = gp.getPatchLocation();
                  JMenuItem mi = new JMenuItem( pd_name );
                  currMethodAssociator++;
                  mi.setActionCommand( Integer.toString( currMethodAssociator ) );

                  if ( fromPap1.getControl().isPropertyBoundTo( fromPap1.getDataObject(), fromPap1.getPropertyDescriptor(), toPap11.getDataObject(), toPap11.getPropertyDescriptor() ) ) {
                    mi.setEnabled( false );
                  } else if ( fromPap1.getDataObject() instanceof GroupControlListener ) {
                    if ( !( ( (GroupControlListener)fromPap1.getDataObject() ).isValidPropertyBinding( toPap11.getPropertyDescriptor().getPropertyType() ) ) ) {
                      mi.setEnabled( false );
                    }
                  }

                  // Setting into a patch maps the target end point, as reading from one maps the
                  // source end point.
                  ht.put( mi.getActionCommand(), toPap11 );
                  mi.addActionListener( rh );
                  pi.add( mi );
                }

                break;
              default:
                break;
            }
          }

          break;

        case 2:
          MethodDescriptor[] mds1 = PrineRio.getBeanMethodDescriptors( bean0 );
          pi.setText( piText + Localizer.getString( "method" ) );

          for ( int i1 = 0; i1 < mds1.length; i1++ ) {
            if ( mds1[i1].isHidden() ) {
              continue;
            }

            // Method choices bind the clicked event to a method of the other control; an item is
            // disabled when that event is already bound to it.
            MethodBindEndPt fromMeb = new MethodBindEndPt( cd_ctl, cd.getEventSetDescriptor() );
            MethodBindEndPt toMeb1 = new MethodBindEndPt( overlist[obCtr], mds1[i1] );
            JMenuItem mi = new JMenuItem( mds1[i1].getDisplayName() );
            currMethodAssociator++;
            mi.setActionCommand( Integer.toString( currMethodAssociator ) );

            // already bound methods are disabled
            if ( cd.getClickSourceControl().isEventBoundTo( fromMeb.getSourceObject(), fromMeb.getEventDescriptor(), toMeb1.getTargetObject(), toMeb1.getMethodDescriptor() ) ) {
              mi.setEnabled( false );
            }

            ht.put( mi.getActionCommand(), toMeb1 );
            mi.addActionListener( rh );
            pi.add( mi );
          } // for mds1


          // An ImpactConnector target also offers its method patches, listed by patch location
          // after its ordinary methods.
          if ( bean0 instanceof ImpactConnector ) {
            ImpactConnector ic1 = (ImpactConnector)bean0;
            Vector methodPatchList = ic1.getMethodPatchList();

            int msCount = methodPatchList.size();


            for ( int i = 0; i < msCount; i++ ) {
              MethodPatch mp = (MethodPatch)methodPatchList.get( i );

              MethodBindEndPt fromMeb = new MethodBindEndPt( cd_ctl, cd.getEventSetDescriptor() );
              MethodBindEndPt toMeb1 = new MethodBindEndPt( overlist[obCtr], mp, mp.getMethodDescriptor() );
              String pd_name = mp.getPatchLocation();
              JMenuItem mi = new JMenuItem( pd_name );
              currMethodAssociator++;
              mi.setActionCommand( Integer.toString( currMethodAssociator ) );

              // already bound method patches are disabled
              if ( cd.getClickSourceControl().isEventBoundTo( fromMeb.getSourceObject(), fromMeb.getEventDescriptor(), toMeb1.getTargetObject(), toMeb1.getMethodDescriptor() ) ) {
                mi.setEnabled( false );
              }

              ht.put( mi.getActionCommand(), toMeb1 );
              mi.addActionListener( rh );
              pi.add( mi );
            } // for meths
          } // if instance of ImpactConnector

          break;
        default:
          break;
      }

      // A control with no matching entries gets no submenu, so the popup may end up with only the
      // extra items.
      if ( pi.getItemCount() == 0 ) {
        newMenu.remove( pi );
      }

    } // for overlist


    // the last extra item goes at the bottom of the menu
    if ( toBeginMenu != null && toBeginMenu.length > 0 ) {
      newMenu.add( toBeginMenu[toBeginMenu.length - 1] );
    }

    return newMenu;
  }

} // class StaticUtilities
