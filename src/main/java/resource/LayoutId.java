/*
 * Each constant holds the same int as the R.layout field it copies. Each is named after its layout
 * file exactly as the file is named, including spellings such as layout_beanner_item and the
 * trailing underscore of layout_dialog_withdrawal_detials_. Renaming or deleting a layout file
 * therefore breaks its line here at compile time.
 */
package resource;

import com.garridor.R;

/** The layout ids of the app's R that the bindings name through this class. */
public final class LayoutId {
    /**
     * The values are assigned in the generated R, so callers should compare against these names
     * and never against a literal number.
     */
    public static final int activity_certificate = R.layout.activity_certificate;
    public static final int activity_distribution_center = R.layout.activity_distribution_center;
    public static final int activity_exam_order = R.layout.activity_exam_order;
    public static final int activity_invite_friends = R.layout.activity_invite_friends;
    public static final int activity_making_money = R.layout.activity_making_money;
    public static final int activity_my_invite = R.layout.activity_my_invite;
    public static final int activity_personal_info = R.layout.activity_personal_info;
    public static final int activity_revise_set_info = R.layout.activity_revise_set_info;
    public static final int activity_social_media = R.layout.activity_social_media;
    public static final int activity_system_settings = R.layout.activity_system_settings;
    public static final int activity_trader_analysis = R.layout.activity_trader_analysis;
    public static final int activity_wallet = R.layout.activity_wallet;
    public static final int activity_withdrawal = R.layout.activity_withdrawal;
    public static final int activity_withdrawal_details = R.layout.activity_withdrawal_details;
    public static final int fragment_my = R.layout.fragment_my;
    public static final int fragment_my_invite = R.layout.fragment_my_invite;
    public static final int fragment_withdrawal_details = R.layout.fragment_withdrawal_details;
    public static final int layout_beanner_item = R.layout.layout_beanner_item;
    public static final int layout_dialog_distribution_center_bottom = R.layout.layout_dialog_distribution_center_bottom;
    public static final int layout_dialog_withdrawal_detials_ = R.layout.layout_dialog_withdrawal_detials_;

    /**
     * Private, so the class only holds constants and is not instantiated from other classes.
     */
    private LayoutId() {}
}
