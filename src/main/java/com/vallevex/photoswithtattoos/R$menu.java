package com.vallevex.photoswithtattoos;

/**
 * Menu ids use type 0x0F: 2131689472 is 0x7F0F0000, with entries 0 to 3.
 */
public final class R$menu {
    private R$menu() {}

    public static final int activity_main_drawer = 2131689472;
    public static final int ef_image_picker_menu_main = 2131689473;
    public static final int image_saved = 2131689474;
    public static final int toolbar = 2131689475;
}
