package com.selrizo.selectiondialog;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int chooserDialogTheme = 2130968818;
        public static final int chooserDialog_bodyStyle = 2130968819;
        public static final int chooserDialog_itemStyle = 2130968820;
        public static final int chooserDialog_titleStyle = 2130968821;
        public static final int searchableDialog_iconStyle = 2130969746;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099688;
        public static final int colorHint = 2131099711;
        public static final int colorPrimary = 2131099715;
        public static final int colorPrimaryDark = 2131099716;
        public static final int colorText = 2131099721;
        public static final int color_border = 2131099722;
        public static final int white = 2131100494;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_header = 2131230860;
        public static final int bg_row_border_bottom = 2131230873;
        public static final int ic_baseline_check_box_24 = 2131230979;
        public static final int ic_baseline_check_box_outline_blank_24 = 2131230980;
        public static final int ic_baseline_radio_button_unchecked_24 = 2131230986;
        public static final int ic_baseline_search_24 = 2131230987;
        public static final int searchable_item_icon = 2131231206;
        public static final int xml_shape = 2131231241;
    }

    public static final class id {
        private id() {
        }

        public static final int checkBox = 2131296634;
        public static final int iconImageView = 2131297170;
        public static final int recyclerView = 2131297770;
        public static final int searchView = 2131297902;
        public static final int titleTextView = 2131298134;
    }

    public static final class layout {
        private layout() {
        }

        public static final int chooser_dialog = 2131493013;
        public static final int row_chooser_item = 2131493201;
        public static final int row_searchable_item = 2131493272;
        public static final int searchable_dialog = 2131493290;
    }

    public static final class string {
        private string() {
        }

        public static final int cancel = 2131886165;
        public static final int no_options = 2131886599;
        public static final int ok = 2131886608;
        public static final int option_icon = 2131886610;
        public static final int search_here = 2131886692;
        public static final int select_option = 2131886703;
    }

    public static final class style {
        private style() {
        }

        public static final int ChooserDialog_bodyStyle = 2131951907;
        public static final int ChooserDialog_itemStyle = 2131951908;
        public static final int ChooserDialog_titleStyle = 2131951909;
        public static final int SearchableDialog_bodyStyle = 2131951983;
        public static final int SearchableDialog_itemIconStyle = 2131951984;
        public static final int SearchableDialog_itemStyle = 2131951985;
        public static final int SearchableDialog_titleStyle = 2131951986;
        public static final int ThemeChooserDialog = 2131952331;
        public static final int ThemeSearchableDialog = 2131952443;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] SelectionDialog = new int[]{2130968818, 2130968819, 2130968820, 2130968821, 2130969746};
        public static final int SelectionDialog_chooserDialogTheme = 0;
        public static final int SelectionDialog_chooserDialog_bodyStyle = 1;
        public static final int SelectionDialog_chooserDialog_itemStyle = 2;
        public static final int SelectionDialog_chooserDialog_titleStyle = 3;
        public static final int SelectionDialog_searchableDialog_iconStyle = 4;
    }
}
