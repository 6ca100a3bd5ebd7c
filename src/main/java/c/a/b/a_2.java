/*
 * Groups public static final int constants under named fields. Each value is fixed at compile
 * time, and Java inlines such constants into the classes that use them. So a change here only
 * takes effect in those callers once they are recompiled too.
 */
package c.a.b;

public final class a_2 {
    public static final int ic_site_settings = 2131099778;
    public static final int notification_action_background = 2131099788;
    public static final int notification_bg = 2131099789;
    public static final int notification_bg_low = 2131099790;
    public static final int notification_bg_low_normal = 2131099791;
    public static final int notification_bg_low_pressed = 2131099792;
    public static final int notification_bg_normal = 2131099793;
    public static final int notification_bg_normal_pressed = 2131099794;
    public static final int notification_icon_background = 2131099795;
    public static final int notification_template_icon_bg = 2131099796;
    public static final int notification_template_icon_low_bg = 2131099797;
    public static final int notification_tile_bg = 2131099798;
    public static final int notify_panel_notification_icon_bg = 2131099799;
}
