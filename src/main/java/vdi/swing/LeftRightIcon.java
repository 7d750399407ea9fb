package vdi.swing;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * 좌, 우에 아이콘을 두번 붙여 랜더링하는 아이콘.
 */
public class LeftRightIcon implements Icon {
    /**
     * 좌측 아이콘.
     */
    private Icon leftIcon_;

    /**
     * 우측 아이콘.
     */
    private Icon rightIcon_;

    /**
     * 아이콘 사이의 거리.
     */
    private int gap_;

    /**
     * 생성자.
     *
     * @param leftIcon  좌측 아이콘.
     * @param rightIcon 우측 아이콘.
     * @param gap       아이콘 사이의 거리.
     */
    public LeftRightIcon(Icon leftIcon, Icon rightIcon, int gap) {
        leftIcon_   = leftIcon;
        rightIcon_  = rightIcon;
        gap_        = gap;
    }

    // Public Implementing of javax.swing.Icon.

    /*
     * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Each icon is centred vertically within the taller of the two.
        leftIcon_.paintIcon(c, g, x, calculateY(leftIcon_, y));
        // The right icon starts after the left icon's width plus the gap.
        rightIcon_.paintIcon(c, g, x + leftIcon_.getIconWidth() + gap_, calculateY(rightIcon_ , y));
    }

    /*
     * @see javax.swing.Icon#getIconWidth()
     */
    public int getIconWidth() {
        // Example: two 11-wide icons with gap 4 give 26.
        int width = leftIcon_.getIconWidth() + gap_ + rightIcon_.getIconWidth();
        return width;
    }

    /*
     * @see javax.swing.Icon#getIconHeight()
     */
    public int getIconHeight() {
        int height = Math.max(leftIcon_.getIconHeight(), rightIcon_.getIconHeight());
        return height;
    }

    // Public Support Methods

    /* Resource Accessors */

    /**
     * 좌측 아이콘을 인출한다.
     *
     * @return 좌측 아이콘을 반환한다.
     */
    public Icon getLeftIcon() {
        return leftIcon_;
    }

    /**
     * 우측 아이콘을 인출한다.
     *
     * @return 우측 아이콘을 반환한다.
     */
    public Icon getRightIcon() {
        return rightIcon_;
    }

    /**
     * 내부적으로 가로에 위치한 아이콘을 세로로 센터링 시킨다.
     *
     * @param icon 지정된 아이콘.
     * @param y 기본 위치.
     * @return 센터링이 적용된 값을 반환한다.
     */
    private int calculateY(Icon icon, int y) {
        int finalHeight = getIconHeight();
        int iconHeight = icon.getIconHeight();
        // Integer division rounds the offset down: combined height 16 and icon height 11 give y +
        // 2.
        int finalY = (finalHeight - iconHeight) / 2 + y;
        return finalY;
    }
}
