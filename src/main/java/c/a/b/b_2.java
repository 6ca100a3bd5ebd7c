/*
 * Holds a second set of named compile-time int constants under the same inlining rule as a_2: code
 * that uses them embeds the values, so it must be recompiled if one changes.
 */
package c.a.b;

public final class b_2 {
    public static final int app_name = 2131492904;
    public static final int copy_toast_msg = 2131492947;
    public static final int fallback_menu_item_copy_link = 2131492950;
    public static final int fallback_menu_item_open_in_browser = 2131492951;
    public static final int fallback_menu_item_share_link = 2131492952;
    public static final int manage_space_no_data_toast = 2131492963;
    public static final int manage_space_not_supported_toast = 2131492964;
    public static final int no_provider_toast = 2131492966;
    public static final int status_bar_notification_info_overflow = 2131492970;
    public static final int update_chrome_toast = 2131492971;
}
