/*
 * Page and count markers: both unset values are -1, and the first page is 0.
 */
package com.pridarel.j2printerworks;

class PrintConstants2 {

    static final int UNSET_PAGE = -1;
    static final int FIRST_PAGE = 0;
    static final int UNSET_COUNT = -1;

}
