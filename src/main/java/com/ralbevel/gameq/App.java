/*
 * Constants shared through static access: an intent action with its extra keys, integer codes for
 * UI methods, paired boolean flags, fragment tags, preference keys and saved-state keys. The class
 * is final and holds only compile-time constants. The preferences file name is built from the
 * build flavor.
 */
package com.ralbevel.gameq;

public final class App {

    public static final String INTENT_ACTION = "launch_method_action";

    //Send values
    public static final String KEY_INTENT_METHOD = "method";
    public static final String KEY_FRAG_TAG = "key_tag";
    public static final String KEY_PLACEHOLDER_TYPE = "place_type";
    public static final String KEY_PLACEHOLDER_ACTION = "place_action";
    public static final String KEY_LANG = "key_lang";

    public final static int METHOD_DO_NOTHING = 666; //do nothing
    /**
     * Method codes are plain ints with gaps in the numbering, so a new code must not reuse any
     * value already listed here, including 666.
     */
    public final static int METHOD_FADE_PROGRESS = 0;
    public final static int METHOD_SHOW_FS_ADS = 2;
    public final static int METHOD_FILTERS_DIALOG = 3;
    public final static int METHOD_FILTERS_MENU = 4;
    public final static int METHOD_EMPTYLIST_FAV_PLACEHOLDER = 6;
    public final static int METHOD_EMPTYLIST_FILTER_PLACEHOLDER = 7;
    public final static int METHOD_NO_CONNECTION_PLACEHOLDER = 8;

    public final static String KEY_VISIBLE = "visible";
    /**
     * VISIBLE/FADE_IN and GONE/FADE_OUT share the same boolean values, so the meaning of a passed
     * flag depends on the method code that goes with it.
     */
    public final static boolean VISIBLE = true;
    public final static boolean GONE = false;
    public final static boolean FADE_IN = true;
    public final static boolean FADE_OUT = false;

    /**
     * DISCONNECTED is true and NO_ITEMS is false, so one boolean picks between the two placeholder
     * cases.
     */
    public final static boolean DISCONNECTED = true;
    public final static boolean NO_ITEMS = false;

    //repeat actions
    public final static int REPEAT_WEB = 0;
    public final static int REPEAT_LIST = 1;
    public final static int REPEAT_NONE = 2;

    public final static boolean IMAGES_SHOW = true;
    public final static boolean IMAGES_HIDE = false;

    // Fragment tags
    public static final String FRAG_TAG_LIST = "tag_list";
    public static final String FRAG_TAG_STATIC = "tag_static";
    public static final String FRAG_TAG_GUIDE = "tag_guide";

    //preferences
    public static final String PREFS_NAME = "preferences." + BuildConfig.FLAVOR;
    public static final String PREFS_LISTVIEW_IMAGES = "list_images";
    public static final String PREFS_WEBVIEW_IMAGES = "web_images";
    /**
     * The stored key string is "first_launch", not the constant's name, and existing saved values
     * are read under that string.
     */
    public static final String PREFS_NOT_FIRST_LAUNCH = "first_launch";
    public static final String PREFS_NOTIFICATIONS_ENABLED = "enable_notifications";
    public static final String KEY_ADS_COUNTDOWN = "key_ads_countdown";

    //intent keys
    public static final String SI_CURRENT_PAGE = "currentpage";
    public static final String SI_PAGING_INFO = "paginginfo";
    public static final String SI_CURRENT_ITEM = "currentguideitem";
    public static final String SI_GUIDEITEMS_LIST = "guideitemslist";
    public static final String SI_FILTERS_QUERY = "filtersquery";
    public static final String SI_URL = "url";
    public static final String SI_LINK_NEXT = "linknext";
    public static final String SI_LINK_PREV = "linkprev";
    public static final String SI_LAYOUT_ID = "layoutId";

}
