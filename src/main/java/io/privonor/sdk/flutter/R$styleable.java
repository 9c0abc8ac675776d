/*
 * Holds, in public static final int arrays, the attribute ids that each styleable reads, with one
 * array per styleable and one position per attribute. One static initializer builds each array
 * when the class is first initialized and stores it into its field. Some arrays are built by
 * allocating a sized array and storing index by index; the rest come from array initializers. The
 * private constructor leaves static field reads as the only use of the class. A position only has
 * meaning within its own array: the same id often sits at different indices in different arrays,
 * so a reader must pair each index with the array it came from.
 */
package io.privonor.sdk.flutter;

// Attribute id arrays of the styleables, each listing its attributes in index order.
// Arrays named Attrs_<first>_<last> are named after the hex ids of their first and last attribute.
public final class R$styleable {
  /**
   * Twenty-nine ids, filled slot by slot in the static block, rising from index 0 to index 28.
   * Index 13 holds 2130969068, which ActionMode keeps at index 3, so an index taken from one of
   * these arrays must not be used to read the other.
   */
  public static final int[] ActionBar;
  
  /**
   * A single id, 16842931, which is 0x010100B3 in hex. The same id opens Attrs_010100B3_7F040287
   * and Attrs_010100B3_7F040448, which is why both of those names begin with 010100B3.
   */
  public static final int[] ActionBarLayout;
  
  public static final int[] ActionMenuItemView;
  
  /**
   * Assigned a zero-length array rather than null. Its length is 0, a loop over it does nothing,
   * and any indexed read throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] ActionMenuView;
  
  public static final int[] ActionMode;
  
  public static final int[] ActivityChooserView;
  
  /**
   * A worked example of the naming rule: 2130968614 is 0x7F040026 and 2130968616 is 0x7F040028.
   * The name records only the bounds, not the count. 2130968615, which is 0x7F040027, lies between
   * them but is not in the array, so the array holds two entries.
   */
  public static final int[] Attrs_7F040026_7F040028;
  
  public static final int[] ConstraintSet_barrierAllowsGoneWidgets;
  
  /**
   * Eight slots. Index 0 holds the one id from the lower range, 16842994, and the seven
   * higher-range ids follow it in rising order. 16842994 also appears at index 1 of TabItem and of
   * ViewStubCompat.
   */
  public static final int[] AlertDialog;
  
  /**
   * Six lower-range ids. Attrs_0101011C_0101030D holds the same six values in the same order in a
   * separate array object.
   */
  public static final int[] AnimatedStateListDrawableCompat;
  
  public static final int[] AnimatedStateListDrawableItem;
  
  /**
   * Opens with 16843161, the same id that AnimatedStateListDrawableItem keeps at index 1 and that
   * Attrs_01010199 holds alone.
   */
  public static final int[] AnimatedStateListDrawableTransition;
  
  public static final int[] AppBarLayout;
  
  public static final int[] AppBarLayoutStates;
  
  public static final int[] AppBarLayout_Layout;
  
  public static final int[] AppCompatImageView;
  
  public static final int[] AppCompatSeekBar;
  
  public static final int[] AppCompatTextHelper;
  
  /**
   * Twenty-two ids. Its last four entries sit at indices 16, 17, 20 and 21: 2130969047,
   * 2130969056, 2130969565 and 2130969620. TextAppearance holds these same four ids at indices 12
   * to 15, so the two arrays cannot share index constants.
   */
  public static final int[] AppCompatTextView;
  
  /**
   * The largest array here, built from 127 slots. Two lower-range ids sit at indices 0 and 1, and
   * 125 higher-range ids follow. Every slot from 0 to 126 is written, so none keeps the default 0.
   */
  public static final int[] Capability;
  
  public static final int[] Chip;
  
  public static final int[] ChipGroup;
  
  public static final int[] CollapsingToolbarLayout;
  
  public static final int[] CollapsingToolbarLayout_Layout;
  
  /**
   * Named by the rule: 16843039 is 0x0101011F and 2130969459 is 0x7F040373.
   * Attrs_7F040370_7F040373 ends on the same id, so these two names share their second half but
   * differ in their first.
   */
  public static final int[] Attrs_0101011F_7F040373;
  
  public static final int[] Attrs_7F04002F;
  
  /**
   * 2130969419 is 0x7F04034B and 2130969461 is 0x7F040375. Those are the only two entries, even
   * though the named range spans many more ids.
   */
  public static final int[] Attrs_7F04034B_7F040375;
  
  public static final int[] LottieAnimationView;
  
  /**
   * Starts with 16842804, which is 0x01010034, and ends with 2130969625, which is 0x7F040419.
   * Several other arrays also start with 16842804, including AppCompatTextHelper,
   * AppCompatTextView and every Attrs_01010034_* field.
   */
  public static final int[] Attrs_01010034_7F040419;
  
  /**
   * Differs from Attrs_0101011F... no; differs from Attrs_7F0400A5_7F040381 only in its first id.
   * 2130968742 is 0x7F0400A6 and 2130968741 is 0x7F0400A5, while both arrays end on 2130969473,
   * which is 0x7F040381.
   */
  public static final int[] Attrs_7F0400A6_7F040381;
  
  public static final int[] Attrs_7F040217_7F04021A;
  
  public static final int[] Attrs_7F0400CD_7F0400D0;
  
  public static final int[] Attrs_7F0400CE_7F04036E;
  
  public static final int[] Attrs_7F0400DC_7F040440;
  
  public static final int[] Attrs_7F04024C_7F04024D;
  
  public static final int[] ColorStateListItem;
  
  public static final int[] CompoundButton;
  
  /**
   * The ids rise through the whole list, from 16842948 up to 2130969706. Many of them recur in
   * Constraint_Layout and ConstraintLayout_Layout, but at different indices, because each of those
   * arrays skips or adds different ids.
   */
  public static final int[] Constraint;
  
  /**
   * Built from 115 sized slots. It contains 2130969184 at index 75 and 2130969207 at index 98,
   * which ConstraintLayout_Layout lacks. So 2130969185 sits at index 76 here but at index 77
   * there.
   */
  public static final int[] Constraint_Layout;
  
  public static final int[] Attrs_7F040123_7F040338;
  
  /**
   * Built from 122 sized slots. It omits 2130969184 and 2130969207 but adds ids such as 16843189,
   * 16843190 and 2130968860. Every index from 76 upward therefore points at a different id than
   * the same index in Constraint_Layout.
   */
  public static final int[] ConstraintLayout_Layout;
  
  public static final int[] Attrs_7F04023F_7F0403A4;
  
  public static final int[] Attrs_010100B3_7F040287;
  
  public static final int[] Attrs_7F040041_7F0402DE;
  
  public static final int[] Attrs_7F04003F_7F040420;
  
  public static final int[] Attrs_7F040182;
  
  public static final int[] Attrs_7F0400DB_7F04037E;
  
  /**
   * Starts with the same id, 2130968671 (0x7F04005F), as Attrs_7F04005F, which holds only that one
   * entry. The second id here, 2130968672, is 0x7F040060 and gives the name its end.
   */
  public static final int[] Attrs_7F04005F_7F040060;
  
  /**
   * 16842766 is 0x0101000E and 2130969696 is 0x7F040460. Attrs_0101000E_010101E0 and
   * Attrs_0101000E_7F040451 also begin with 16842766.
   */
  public static final int[] Attrs_0101000E_7F040460;
  
  public static final int[] Attrs_7F04005F;
  
  public static final int[] FlowLayout;
  
  public static final int[] Attrs_7F0401D8_7F0401DE;
  
  public static final int[] Attrs_01010532_7F04045E;
  
  public static final int[] MaterialCalendarItem;
  
  public static final int[] Fragment;
  
  public static final int[] FragmentContainerView;
  
  public static final int[] GradientColor;
  
  public static final int[] GradientColorItem;
  
  public static final int[] Attrs_7F040032_7F04046C;
  
  public static final int[] Attrs_7F04031D_7F040323;
  
  public static final int[] Attrs_0101031F_7F040459;
  
  public static final int[] Attrs_0101031F_7F040472;
  
  public static final int[] Attrs_7F04014A_7F040457;
  
  public static final int[] Attrs_0101031F_7F040471;
  
  public static final int[] Attrs_7F0401E4_7F040469;
  
  public static final int[] Attrs_010100C4_7F0402E3;
  
  public static final int[] LinearLayoutCompat;
  
  public static final int[] LinearLayoutCompat_Layout;
  
  public static final int[] Attrs_7F040214_7F040218;
  
  public static final int[] ListPopupWindow;
  
  public static final int[] Attrs_7F0400C2_7F04020E;
  
  public static final int[] CoordinatorLayout_LayoutParams;
  
  public static final int[] Attrs_7F0402A7_7F0402AC;
  
  public static final int[] Attrs_01010220;
  
  public static final int[] Attrs_010100D4_7F0403A8;
  
  public static final int[] Attrs_7F0400A5_7F040381;
  
  public static final int[] Attrs_0101020D_7F04047F;
  
  public static final int[] Attrs_010101B7_7F04023B;
  
  public static final int[] NavigationBarActiveIndicator;
  
  /**
   * Holds 2130968716 (0x7F04008C) and 2130969697 (0x7F040461). Attrs_7F04008C_7F040461_Alt holds
   * the same two ids in the same order.
   */
  public static final int[] Attrs_7F04008C_7F040461;
  
  public static final int[] Attrs_7F040164_7F040169;
  
  /**
   * Has the same first and last id as Attrs_7F04008C_7F040461, so the plain naming rule would give
   * both the same field name. The _Alt suffix keeps the two names distinct. They are separate
   * array objects: == between them is false, while Arrays.equals is true.
   */
  public static final int[] Attrs_7F04008C_7F040461_Alt;
  
  public static final int[] Attrs_7F040370_7F040373;
  
  /**
   * Differs from Attrs_01010034_7F040291 only at index 0, where it holds 16843958 (0x010104B6)
   * instead of 16842804 (0x01010034). Both arrays keep 16844159 at index 1 and 2130969233
   * (0x7F040291) at index 2.
   */
  public static final int[] Attrs_010104B6_7F040291;
  
  public static final int[] Attrs_01010034_7F040291;
  
  public static final int[] Attrs_7F0400CF_7F04023E;
  
  public static final int[] Attrs_7F04030A_7F040433;
  
  /**
   * Every id here comes from the lower range, so both halves of the name begin with 0101. 16843232
   * is 0x010101E0.
   */
  public static final int[] Attrs_0101000E_010101E0;
  
  public static final int[] ConstraintSet_layout_constrainedHeight;
  
  public static final int[] ConstraintSet_motionProgress;
  
  public static final int[] Attrs_7F0402E4_7F0402E9;
  
  public static final int[] ConstraintSet_region_allowsGoneWidget;
  
  public static final int[] Attrs_7F040314_7F040317;
  
  public static final int[] Attrs_7F04003D_7F04037B;
  
  public static final int[] Attrs_7F040159_7F040247;
  
  public static final int[] FlexboxLayout_Layout;
  
  public static final int[] Attrs_01010155_7F040370;
  
  public static final int[] Attrs_7F040053_7F0402DC;
  
  public static final int[] Attrs_7F0401EB_7F0402DD;
  
  public static final int[] Attrs_010100B3_7F040448;
  
  public static final int[] Attrs_7F0400CC_7F0403D9;
  
  public static final int[] Attrs_7F040042_7F04044B;
  
  public static final int[] PopupWindow;
  
  public static final int[] PopupWindowBackgroundState;
  
  public static final int[] Attrs_010100DC_7F04046A;
  
  public static final int[] Attrs_7F0402C3;
  
  public static final int[] Attrs_7F0402E1_7F040462;
  
  public static final int[] Attrs_7F04031C_7F040322;
  
  public static final int[] RecyclerView;
  
  public static final int[] Attrs_7F04021C;
  
  public static final int[] Attrs_7F040066;
  
  public static final int[] SearchView;
  
  public static final int[] Attrs_7F040137_7F040141;
  
  public static final int[] Attrs_7F04012B_7F0403A8;
  
  public static final int[] Attrs_7F040089_7F040361;
  
  public static final int[] Attrs_0101000E_7F040451;
  
  public static final int[] Attrs_7F040385_7F040387;
  
  public static final int[] Attrs_0101011F_7F0402CD;
  
  public static final int[] Spinner;
  
  public static final int[] Attrs_7F040343_7F040369;
  
  public static final int[] Attrs_7F0400CA_7F04038F;
  
  public static final int[] Attrs_7F040334_7F04038F;
  
  /**
   * 16842960 is 0x010100D0 and 2130968866 is 0x7F040122. Attrs_7F040122_7F040359 starts on that
   * same 2130968866, so one array's end and another's start can share a hex part.
   */
  public static final int[] Attrs_010100D0_7F040122;
  
  /**
   * Holds the same six ids, in the same order, as AnimatedStateListDrawableCompat. By the rule,
   * 16843036 is 0x0101011C and 16843533 is 0x0101030D.
   */
  public static final int[] Attrs_0101011C_0101030D;
  
  public static final int[] Attrs_01010199;
  
  public static final int[] Attrs_7F04015B;
  
  public static final int[] Attrs_7F0403B8;
  
  public static final int[] SwitchCompat;
  
  public static final int[] Attrs_7F040461;
  
  public static final int[] TabItem;
  
  public static final int[] Attrs_7F0403BD_7F0403D8;
  
  public static final int[] TextAppearance;
  
  public static final int[] ConstraintLayout_ReactiveGuide;
  
  public static final int[] ConstraintSet;
  
  public static final int[] Attrs_01010034_7F04018F;
  
  public static final int[] Toolbar;
  
  public static final int[] Attrs_01010034_7F040053;
  
  public static final int[] Attrs_01010320_7F040455;
  
  /**
   * Shares its first id, 16842960, with Attrs_010100D0_7F040122. It ends at 2130969688, which is
   * 0x7F040458.
   */
  public static final int[] Attrs_010100D0_7F040458;
  
  public static final int[] Attrs_7F040122_7F040359;
  
  public static final int[] View;
  
  public static final int[] ViewBackgroundHelper;
  
  /**
   * A single id, 16842948. The same value sits at index 0 of Constraint, Constraint_Layout,
   * ConstraintLayout_Layout and RecyclerView, and at index 1 of LinearLayoutCompat.
   */
  public static final int[] ConstraintSet_android_orientation;
  
  public static final int[] ViewStubCompat;
  
  static {
    // Each static final field must be assigned exactly once in this block, or the class does not
    // compile, so adding a field means adding an assignment here. A sized allocation leaves every
    // slot at 0 until it is written. The 29 stores that follow cover indices 0 to 28; growing the
    // size without adding a store would leave a 0 entry at the end.
    int[] actionBarAttrs = new int[29];
    actionBarAttrs[0] = 2130968650;
    actionBarAttrs[1] = 2130968657;
    actionBarAttrs[2] = 2130968658;
    actionBarAttrs[3] = 2130968869;
    actionBarAttrs[4] = 2130968870;
    actionBarAttrs[5] = 2130968871;
    actionBarAttrs[6] = 2130968872;
    actionBarAttrs[7] = 2130968873;
    actionBarAttrs[8] = 2130968874;
    actionBarAttrs[9] = 2130968913;
    actionBarAttrs[10] = 2130968930;
    actionBarAttrs[11] = 2130968931;
    actionBarAttrs[12] = 2130968962;
    actionBarAttrs[13] = 2130969068;
    actionBarAttrs[14] = 2130969079;
    actionBarAttrs[15] = 2130969085;
    actionBarAttrs[16] = 2130969086;
    actionBarAttrs[17] = 2130969090;
    actionBarAttrs[18] = 2130969109;
    actionBarAttrs[19] = 2130969130;
    actionBarAttrs[20] = 2130969252;
    actionBarAttrs[21] = 2130969355;
    actionBarAttrs[22] = 2130969404;
    actionBarAttrs[23] = 2130969412;
    actionBarAttrs[24] = 2130969413;
    actionBarAttrs[25] = 2130969519;
    actionBarAttrs[26] = 2130969523;
    actionBarAttrs[27] = 2130969650;
    actionBarAttrs[28] = 2130969663;
    // The field takes the reference only after every slot is written. Because the fields are
    // final, the reference can never be replaced, but the elements stay writable, and every reader
    // shares this one array.
    ActionBar = actionBarAttrs;
    ActionBarLayout = new int[] { 16842931 };
    ActionMenuItemView = new int[] { 16843071 };
    // A zero-length array, so ActionMenuView has no attributes and no valid index.
    ActionMenuView = new int[0];
    // Six slots, indices 0 to 5, all written below. Five of its ids also appear in ActionBar, but
    // at indices 0, 1, 13, 26 and 28 there, against 0, 1, 3, 4 and 5 here.
    int[] actionModeAttrs = new int[6];
    actionModeAttrs[0] = 2130968650;
    actionModeAttrs[1] = 2130968657;
    actionModeAttrs[2] = 2130968792;
    actionModeAttrs[3] = 2130969068;
    actionModeAttrs[4] = 2130969523;
    actionModeAttrs[5] = 2130969663;
    ActionMode = actionModeAttrs;
    ActivityChooserView = new int[] { 2130968984, 2130969115 };
    // An array initializer takes its length from the list itself, here 2, so no slot can be left
    // at the default 0. This is the difference from the sized allocations used elsewhere in the
    // block.
    Attrs_7F040026_7F040028 = new int[] { 2130968614, 2130968616 };
    ConstraintSet_barrierAllowsGoneWidgets = new int[] { 2130968627 };
    // Eight slots, indices 0 to 7. The lower-range id is stored first so that the array's order
    // rises from its first entry.
    int[] alertDialogAttrs = new int[8];
    alertDialogAttrs[0] = 16842994;
    alertDialogAttrs[1] = 2130968711;
    alertDialogAttrs[2] = 2130968712;
    alertDialogAttrs[3] = 2130969240;
    alertDialogAttrs[4] = 2130969241;
    alertDialogAttrs[5] = 2130969351;
    alertDialogAttrs[6] = 2130969469;
    alertDialogAttrs[7] = 2130969471;
    AlertDialog = alertDialogAttrs;
    // Six ids, all from the lower range. Attrs_0101011C_0101030D repeats these values in a
    // separate allocation.
    AnimatedStateListDrawableCompat = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    AnimatedStateListDrawableItem = new int[] { 16842960, 16843161 };
    AnimatedStateListDrawableTransition = new int[] { 16843161, 16843849, 16843850, 16843851 };
    int[] appBarLayoutAttrs = new int[8];
    appBarLayoutAttrs[0] = 16842964;
    appBarLayoutAttrs[1] = 16843919;
    appBarLayoutAttrs[2] = 16844096;
    appBarLayoutAttrs[3] = 2130968962;
    appBarLayoutAttrs[4] = 2130968985;
    appBarLayoutAttrs[5] = 2130969230;
    appBarLayoutAttrs[6] = 2130969231;
    appBarLayoutAttrs[7] = 2130969509;
    AppBarLayout = appBarLayoutAttrs;
    AppBarLayoutStates = new int[] { 2130969503, 2130969504, 2130969506, 2130969507 };
    AppBarLayout_Layout = new int[] { 2130969226, 2130969227, 2130969228 };
    AppCompatImageView = new int[] { 16843033, 2130969494, 2130969648, 2130969649 };
    AppCompatSeekBar = new int[] { 16843074, 2130969644, 2130969645, 2130969646 };
    AppCompatTextHelper = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    // Twenty-two slots; the stores reach index 21, so none keeps the default 0.
    int[] appCompatTextViewAttrs = new int[22];
    appCompatTextViewAttrs[0] = 16842804;
    appCompatTextViewAttrs[1] = 2130968644;
    appCompatTextViewAttrs[2] = 2130968645;
    appCompatTextViewAttrs[3] = 2130968646;
    appCompatTextViewAttrs[4] = 2130968647;
    appCompatTextViewAttrs[5] = 2130968648;
    appCompatTextViewAttrs[6] = 2130968943;
    appCompatTextViewAttrs[7] = 2130968944;
    appCompatTextViewAttrs[8] = 2130968945;
    appCompatTextViewAttrs[9] = 2130968946;
    appCompatTextViewAttrs[10] = 2130968948;
    appCompatTextViewAttrs[11] = 2130968949;
    appCompatTextViewAttrs[12] = 2130968950;
    appCompatTextViewAttrs[13] = 2130968951;
    appCompatTextViewAttrs[14] = 2130968966;
    appCompatTextViewAttrs[15] = 2130969016;
    appCompatTextViewAttrs[16] = 2130969047;
    appCompatTextViewAttrs[17] = 2130969056;
    appCompatTextViewAttrs[18] = 2130969156;
    appCompatTextViewAttrs[19] = 2130969233;
    appCompatTextViewAttrs[20] = 2130969565;
    appCompatTextViewAttrs[21] = 2130969620;
    AppCompatTextView = appCompatTextViewAttrs;
    // Allocates 127 slots. The stores below run without a gap from index 0 to 126, and the ids
    // they hold rise from 16842839 to 2130969724.
    int[] capabilityAttrs = new int[127];
    capabilityAttrs[0] = 16842839;
    capabilityAttrs[1] = 16842926;
    capabilityAttrs[2] = 2130968578;
    capabilityAttrs[3] = 2130968579;
    capabilityAttrs[4] = 2130968580;
    capabilityAttrs[5] = 2130968581;
    capabilityAttrs[6] = 2130968582;
    capabilityAttrs[7] = 2130968583;
    capabilityAttrs[8] = 2130968584;
    capabilityAttrs[9] = 2130968585;
    capabilityAttrs[10] = 2130968586;
    capabilityAttrs[11] = 2130968587;
    capabilityAttrs[12] = 2130968588;
    capabilityAttrs[13] = 2130968589;
    capabilityAttrs[14] = 2130968590;
    capabilityAttrs[15] = 2130968592;
    capabilityAttrs[16] = 2130968593;
    capabilityAttrs[17] = 2130968594;
    capabilityAttrs[18] = 2130968595;
    capabilityAttrs[19] = 2130968596;
    capabilityAttrs[20] = 2130968597;
    capabilityAttrs[21] = 2130968598;
    capabilityAttrs[22] = 2130968599;
    capabilityAttrs[23] = 2130968600;
    capabilityAttrs[24] = 2130968601;
    capabilityAttrs[25] = 2130968602;
    capabilityAttrs[26] = 2130968603;
    capabilityAttrs[27] = 2130968604;
    capabilityAttrs[28] = 2130968605;
    capabilityAttrs[29] = 2130968606;
    capabilityAttrs[30] = 2130968607;
    capabilityAttrs[31] = 2130968608;
    capabilityAttrs[32] = 2130968609;
    capabilityAttrs[33] = 2130968610;
    capabilityAttrs[34] = 2130968615;
    capabilityAttrs[35] = 2130968619;
    capabilityAttrs[36] = 2130968620;
    capabilityAttrs[37] = 2130968621;
    capabilityAttrs[38] = 2130968622;
    capabilityAttrs[39] = 2130968643;
    capabilityAttrs[40] = 2130968686;
    capabilityAttrs[41] = 2130968704;
    capabilityAttrs[42] = 2130968705;
    capabilityAttrs[43] = 2130968706;
    capabilityAttrs[44] = 2130968707;
    capabilityAttrs[45] = 2130968708;
    capabilityAttrs[46] = 2130968714;
    capabilityAttrs[47] = 2130968715;
    capabilityAttrs[48] = 2130968740;
    capabilityAttrs[49] = 2130968749;
    capabilityAttrs[50] = 2130968805;
    capabilityAttrs[51] = 2130968806;
    capabilityAttrs[52] = 2130968807;
    capabilityAttrs[53] = 2130968809;
    capabilityAttrs[54] = 2130968810;
    capabilityAttrs[55] = 2130968811;
    capabilityAttrs[56] = 2130968812;
    capabilityAttrs[57] = 2130968829;
    capabilityAttrs[58] = 2130968831;
    capabilityAttrs[59] = 2130968842;
    capabilityAttrs[60] = 2130968884;
    capabilityAttrs[61] = 2130968927;
    capabilityAttrs[62] = 2130968928;
    capabilityAttrs[63] = 2130968929;
    capabilityAttrs[64] = 2130968933;
    capabilityAttrs[65] = 2130968938;
    capabilityAttrs[66] = 2130968955;
    capabilityAttrs[67] = 2130968956;
    capabilityAttrs[68] = 2130968959;
    capabilityAttrs[69] = 2130968960;
    capabilityAttrs[70] = 2130968961;
    capabilityAttrs[71] = 2130969085;
    capabilityAttrs[72] = 2130969103;
    capabilityAttrs[73] = 2130969236;
    capabilityAttrs[74] = 2130969237;
    capabilityAttrs[75] = 2130969238;
    capabilityAttrs[76] = 2130969239;
    capabilityAttrs[77] = 2130969242;
    capabilityAttrs[78] = 2130969243;
    capabilityAttrs[79] = 2130969244;
    capabilityAttrs[80] = 2130969245;
    capabilityAttrs[81] = 2130969246;
    capabilityAttrs[82] = 2130969247;
    capabilityAttrs[83] = 2130969248;
    capabilityAttrs[84] = 2130969249;
    capabilityAttrs[85] = 2130969250;
    capabilityAttrs[86] = 2130969380;
    capabilityAttrs[87] = 2130969381;
    capabilityAttrs[88] = 2130969382;
    capabilityAttrs[89] = 2130969403;
    capabilityAttrs[90] = 2130969405;
    capabilityAttrs[91] = 2130969420;
    capabilityAttrs[92] = 2130969422;
    capabilityAttrs[93] = 2130969423;
    capabilityAttrs[94] = 2130969424;
    capabilityAttrs[95] = 2130969447;
    capabilityAttrs[96] = 2130969450;
    capabilityAttrs[97] = 2130969451;
    capabilityAttrs[98] = 2130969452;
    capabilityAttrs[99] = 2130969482;
    capabilityAttrs[100] = 2130969483;
    capabilityAttrs[101] = 2130969531;
    capabilityAttrs[102] = 2130969588;
    capabilityAttrs[103] = 2130969590;
    capabilityAttrs[104] = 2130969591;
    capabilityAttrs[105] = 2130969592;
    capabilityAttrs[106] = 2130969594;
    capabilityAttrs[107] = 2130969595;
    capabilityAttrs[108] = 2130969596;
    capabilityAttrs[109] = 2130969597;
    capabilityAttrs[110] = 2130969608;
    capabilityAttrs[111] = 2130969609;
    capabilityAttrs[112] = 2130969665;
    capabilityAttrs[113] = 2130969666;
    capabilityAttrs[114] = 2130969668;
    capabilityAttrs[115] = 2130969669;
    capabilityAttrs[116] = 2130969701;
    capabilityAttrs[117] = 2130969715;
    capabilityAttrs[118] = 2130969716;
    capabilityAttrs[119] = 2130969717;
    capabilityAttrs[120] = 2130969718;
    capabilityAttrs[121] = 2130969719;
    capabilityAttrs[122] = 2130969720;
    capabilityAttrs[123] = 2130969721;
    capabilityAttrs[124] = 2130969722;
    capabilityAttrs[125] = 2130969723;
    capabilityAttrs[126] = 2130969724;
    Capability = capabilityAttrs;
    // Twelve slots, indices 0 to 11. Its first id, 2130968651, is a different id from
    // CollapsingToolbarLayout's first, 2130968659, so the two arrays do not line up by index.
    int[] chipAttrs = new int[12];
    chipAttrs[0] = 2130968651;
    chipAttrs[1] = 2130968661;
    chipAttrs[2] = 2130968662;
    chipAttrs[3] = 2130968664;
    chipAttrs[4] = 2130968665;
    chipAttrs[5] = 2130968666;
    chipAttrs[6] = 2130969087;
    chipAttrs[7] = 2130969088;
    chipAttrs[8] = 2130969295;
    chipAttrs[9] = 2130969361;
    chipAttrs[10] = 2130969699;
    chipAttrs[11] = 2130969700;
    Chip = chipAttrs;
    // Nine ids: one lower-range id at index 0, then eight higher-range ids in rising order.
    ChipGroup = new int[] { 16843065, 2130969077, 2130969110, 2130969312, 2130969462, 2130969464, 2130969677, 2130969680, 2130969682 };
    // Twelve slots, indices 0 to 11. Index 1 holds 2130968962, which AppBarLayout keeps at index 3
    // and ActionBar at index 12.
    int[] collapsingToolbarLayoutAttrs = new int[12];
    collapsingToolbarLayoutAttrs[0] = 2130968659;
    collapsingToolbarLayoutAttrs[1] = 2130968962;
    collapsingToolbarLayoutAttrs[2] = 2130969002;
    collapsingToolbarLayoutAttrs[3] = 2130969003;
    collapsingToolbarLayoutAttrs[4] = 2130969004;
    collapsingToolbarLayoutAttrs[5] = 2130969005;
    collapsingToolbarLayoutAttrs[6] = 2130969006;
    collapsingToolbarLayoutAttrs[7] = 2130969080;
    collapsingToolbarLayoutAttrs[8] = 2130969354;
    collapsingToolbarLayoutAttrs[9] = 2130969373;
    collapsingToolbarLayoutAttrs[10] = 2130969375;
    collapsingToolbarLayoutAttrs[11] = 2130969376;
    CollapsingToolbarLayout = collapsingToolbarLayoutAttrs;
    CollapsingToolbarLayout_Layout = new int[] { 16843072, 2130969124 };
    // The list runs over several source lines, but it is one array initializer. Its line breaks
    // have no effect on indices, which simply count entries from the first.
    Attrs_0101011F_7F040373 = new int[] { 
        16843039, 16843040, 16843840, 2130968659, 2130968673, 2130968674, 2130968675, 
        2130968676, 2130968677, 2130968679, 2130968680, 2130968681, 2130969062, 2130969373, 2130969375, 2130969376, 
        2130969379, 2130969456, 2130969459 };
    Attrs_7F04002F = new int[] { 2130968623 };
    Attrs_7F04034B_7F040375 = new int[] { 2130969419, 2130969461 };
    // Index 0 is 16843071, the id ActionMenuItemView holds alone, and index 1 is 16843072, which
    // CollapsingToolbarLayout_Layout keeps at index 0.
    LottieAnimationView = new int[] { 16843071, 16843072, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 
        2130968724, 2130968875, 2130968876, 2130968878, 2130968879, 2130968881 };
    Attrs_01010034_7F040419 = new int[] { 
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968743, 
        2130968744, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756, 
        2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769, 2130968785, 
        2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968976, 2130969078, 2130969091, 
        2130969095, 2130969435, 2130969456, 2130969459, 2130969466, 2130969610, 2130969625 };
    Attrs_7F0400A6_7F040381 = new int[] { 2130968742, 2130968761, 2130968762, 2130968763, 2130969453, 2130969472, 2130969473 };
    Attrs_7F040217_7F04021A = new int[] { 2130969111, 2130969113, 2130969114 };
    Attrs_7F0400CD_7F0400D0 = new int[] { 2130968781, 2130968784 };
    Attrs_7F0400CE_7F04036E = new int[] { 2130968782, 2130969283, 2130969454 };
    Attrs_7F0400DC_7F040440 = new int[] { 
        2130968796, 2130968797, 2130968798, 2130968882, 2130968987, 2130968988, 2130968989, 
        2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130969001, 2130969058, 2130969298, 2130969442, 
        2130969444, 2130969510, 2130969650, 2130969652, 2130969653, 2130969660, 2130969664 };
    Attrs_7F04024C_7F04024D = new int[] { 2130969164, 2130969165 };
    ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130968624, 2130969152 };
    CompoundButton = new int[] { 16843015, 2130968709, 2130968716, 2130968717 };
    // The ids rise strictly through the list. Index 0 is 16842948 and the last entry is
    // 2130969706.
    Constraint = new int[] { 
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
        16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 
        16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 
        16843840, 2130968628, 2130968629, 2130968668, 2130968669, 2130968670, 2130968736, 2130968864, 
        2130968865, 2130968942, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 
        2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969041, 
        2130969042, 2130969043, 2130969044, 2130969045, 2130969064, 2130969166, 2130969167, 2130969168, 
        2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 
        2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 
        2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 
        2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 
        2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 
        2130969209, 2130969210, 2130969211, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 
        2130969218, 2130969219, 2130969220, 2130969221, 2130969224, 2130969229, 2130969345, 2130969346, 
        2130969388, 2130969395, 2130969401, 2130969414, 2130969415, 2130969416, 2130969685, 2130969687, 
        2130969689, 2130969706 };
    // Sized to 115, matching the last store at index 114.
    int[] constraintLayoutAttrs = new int[115];
    constraintLayoutAttrs[0] = 16842948;
    constraintLayoutAttrs[1] = 16842965;
    constraintLayoutAttrs[2] = 16842966;
    constraintLayoutAttrs[3] = 16842967;
    constraintLayoutAttrs[4] = 16842968;
    constraintLayoutAttrs[5] = 16842969;
    constraintLayoutAttrs[6] = 16842972;
    constraintLayoutAttrs[7] = 16842996;
    constraintLayoutAttrs[8] = 16842997;
    constraintLayoutAttrs[9] = 16842998;
    constraintLayoutAttrs[10] = 16842999;
    constraintLayoutAttrs[11] = 16843000;
    constraintLayoutAttrs[12] = 16843001;
    constraintLayoutAttrs[13] = 16843002;
    constraintLayoutAttrs[14] = 16843039;
    constraintLayoutAttrs[15] = 16843040;
    constraintLayoutAttrs[16] = 16843071;
    constraintLayoutAttrs[17] = 16843072;
    constraintLayoutAttrs[18] = 16843699;
    constraintLayoutAttrs[19] = 16843700;
    constraintLayoutAttrs[20] = 16843701;
    constraintLayoutAttrs[21] = 16843702;
    constraintLayoutAttrs[22] = 16843840;
    constraintLayoutAttrs[23] = 16844091;
    constraintLayoutAttrs[24] = 16844092;
    constraintLayoutAttrs[25] = 2130968668;
    constraintLayoutAttrs[26] = 2130968669;
    constraintLayoutAttrs[27] = 2130968670;
    constraintLayoutAttrs[28] = 2130968736;
    constraintLayoutAttrs[29] = 2130968773;
    constraintLayoutAttrs[30] = 2130968774;
    constraintLayoutAttrs[31] = 2130968775;
    constraintLayoutAttrs[32] = 2130968776;
    constraintLayoutAttrs[33] = 2130968777;
    constraintLayoutAttrs[34] = 2130968861;
    constraintLayoutAttrs[35] = 2130968864;
    constraintLayoutAttrs[36] = 2130968865;
    constraintLayoutAttrs[37] = 2130969027;
    constraintLayoutAttrs[38] = 2130969028;
    constraintLayoutAttrs[39] = 2130969029;
    constraintLayoutAttrs[40] = 2130969030;
    constraintLayoutAttrs[41] = 2130969031;
    constraintLayoutAttrs[42] = 2130969032;
    constraintLayoutAttrs[43] = 2130969033;
    constraintLayoutAttrs[44] = 2130969034;
    constraintLayoutAttrs[45] = 2130969035;
    constraintLayoutAttrs[46] = 2130969036;
    constraintLayoutAttrs[47] = 2130969037;
    constraintLayoutAttrs[48] = 2130969038;
    constraintLayoutAttrs[49] = 2130969039;
    constraintLayoutAttrs[50] = 2130969041;
    constraintLayoutAttrs[51] = 2130969042;
    constraintLayoutAttrs[52] = 2130969043;
    constraintLayoutAttrs[53] = 2130969044;
    constraintLayoutAttrs[54] = 2130969045;
    constraintLayoutAttrs[55] = 2130969064;
    constraintLayoutAttrs[56] = 2130969158;
    constraintLayoutAttrs[57] = 2130969166;
    constraintLayoutAttrs[58] = 2130969167;
    constraintLayoutAttrs[59] = 2130969168;
    constraintLayoutAttrs[60] = 2130969169;
    constraintLayoutAttrs[61] = 2130969170;
    constraintLayoutAttrs[62] = 2130969171;
    constraintLayoutAttrs[63] = 2130969172;
    constraintLayoutAttrs[64] = 2130969173;
    constraintLayoutAttrs[65] = 2130969174;
    constraintLayoutAttrs[66] = 2130969175;
    constraintLayoutAttrs[67] = 2130969176;
    constraintLayoutAttrs[68] = 2130969177;
    constraintLayoutAttrs[69] = 2130969178;
    constraintLayoutAttrs[70] = 2130969179;
    constraintLayoutAttrs[71] = 2130969180;
    constraintLayoutAttrs[72] = 2130969181;
    constraintLayoutAttrs[73] = 2130969182;
    constraintLayoutAttrs[74] = 2130969183;
    constraintLayoutAttrs[75] = 2130969184;
    // At index 76, 2130969185 follows 2130969184, which ConstraintLayout_Layout skips, so this
    // index and the next one point at different ids in the two arrays.
    constraintLayoutAttrs[76] = 2130969185;
    constraintLayoutAttrs[77] = 2130969186;
    constraintLayoutAttrs[78] = 2130969187;
    constraintLayoutAttrs[79] = 2130969188;
    constraintLayoutAttrs[80] = 2130969189;
    constraintLayoutAttrs[81] = 2130969190;
    constraintLayoutAttrs[82] = 2130969191;
    constraintLayoutAttrs[83] = 2130969192;
    constraintLayoutAttrs[84] = 2130969193;
    constraintLayoutAttrs[85] = 2130969194;
    constraintLayoutAttrs[86] = 2130969195;
    constraintLayoutAttrs[87] = 2130969196;
    constraintLayoutAttrs[88] = 2130969197;
    constraintLayoutAttrs[89] = 2130969198;
    constraintLayoutAttrs[90] = 2130969199;
    constraintLayoutAttrs[91] = 2130969200;
    constraintLayoutAttrs[92] = 2130969201;
    constraintLayoutAttrs[93] = 2130969202;
    constraintLayoutAttrs[94] = 2130969203;
    constraintLayoutAttrs[95] = 2130969204;
    constraintLayoutAttrs[96] = 2130969205;
    constraintLayoutAttrs[97] = 2130969206;
    constraintLayoutAttrs[98] = 2130969207;
    constraintLayoutAttrs[99] = 2130969208;
    constraintLayoutAttrs[100] = 2130969209;
    constraintLayoutAttrs[101] = 2130969210;
    constraintLayoutAttrs[102] = 2130969211;
    constraintLayoutAttrs[103] = 2130969213;
    constraintLayoutAttrs[104] = 2130969214;
    constraintLayoutAttrs[105] = 2130969215;
    constraintLayoutAttrs[106] = 2130969216;
    constraintLayoutAttrs[107] = 2130969217;
    constraintLayoutAttrs[108] = 2130969218;
    constraintLayoutAttrs[109] = 2130969219;
    constraintLayoutAttrs[110] = 2130969220;
    constraintLayoutAttrs[111] = 2130969221;
    constraintLayoutAttrs[112] = 2130969224;
    constraintLayoutAttrs[113] = 2130969225;
    constraintLayoutAttrs[114] = 2130969229;
    // Stored under the field name Constraint_Layout. The field ConstraintLayout_Layout takes a
    // different array built below.
    Constraint_Layout = constraintLayoutAttrs;
    Attrs_7F040123_7F040338 = new int[] { 2130968867, 2130969400 };
    // Sized to 122, matching the last store at index 121.
    int[] constraintLayoutLayoutAttrs = new int[122];
    constraintLayoutLayoutAttrs[0] = 16842948;
    constraintLayoutLayoutAttrs[1] = 16842960;
    constraintLayoutLayoutAttrs[2] = 16842972;
    constraintLayoutLayoutAttrs[3] = 16842996;
    constraintLayoutLayoutAttrs[4] = 16842997;
    constraintLayoutLayoutAttrs[5] = 16842999;
    constraintLayoutLayoutAttrs[6] = 16843000;
    constraintLayoutLayoutAttrs[7] = 16843001;
    constraintLayoutLayoutAttrs[8] = 16843002;
    constraintLayoutLayoutAttrs[9] = 16843039;
    constraintLayoutLayoutAttrs[10] = 16843040;
    constraintLayoutLayoutAttrs[11] = 16843071;
    constraintLayoutLayoutAttrs[12] = 16843072;
    constraintLayoutLayoutAttrs[13] = 16843189;
    constraintLayoutLayoutAttrs[14] = 16843190;
    constraintLayoutLayoutAttrs[15] = 16843551;
    constraintLayoutLayoutAttrs[16] = 16843552;
    constraintLayoutLayoutAttrs[17] = 16843553;
    constraintLayoutLayoutAttrs[18] = 16843554;
    constraintLayoutLayoutAttrs[19] = 16843555;
    constraintLayoutLayoutAttrs[20] = 16843556;
    constraintLayoutLayoutAttrs[21] = 16843557;
    constraintLayoutLayoutAttrs[22] = 16843558;
    constraintLayoutLayoutAttrs[23] = 16843559;
    constraintLayoutLayoutAttrs[24] = 16843560;
    constraintLayoutLayoutAttrs[25] = 16843701;
    constraintLayoutLayoutAttrs[26] = 16843702;
    constraintLayoutLayoutAttrs[27] = 16843770;
    constraintLayoutLayoutAttrs[28] = 16843840;
    constraintLayoutLayoutAttrs[29] = 2130968628;
    constraintLayoutLayoutAttrs[30] = 2130968629;
    constraintLayoutLayoutAttrs[31] = 2130968668;
    constraintLayoutLayoutAttrs[32] = 2130968669;
    constraintLayoutLayoutAttrs[33] = 2130968670;
    constraintLayoutLayoutAttrs[34] = 2130968736;
    constraintLayoutLayoutAttrs[35] = 2130968860;
    constraintLayoutLayoutAttrs[36] = 2130968864;
    constraintLayoutLayoutAttrs[37] = 2130968865;
    constraintLayoutLayoutAttrs[38] = 2130968926;
    constraintLayoutLayoutAttrs[39] = 2130968942;
    constraintLayoutLayoutAttrs[40] = 2130969027;
    constraintLayoutLayoutAttrs[41] = 2130969028;
    constraintLayoutLayoutAttrs[42] = 2130969029;
    constraintLayoutLayoutAttrs[43] = 2130969030;
    constraintLayoutLayoutAttrs[44] = 2130969031;
    constraintLayoutLayoutAttrs[45] = 2130969032;
    constraintLayoutLayoutAttrs[46] = 2130969033;
    constraintLayoutLayoutAttrs[47] = 2130969034;
    constraintLayoutLayoutAttrs[48] = 2130969035;
    constraintLayoutLayoutAttrs[49] = 2130969036;
    constraintLayoutLayoutAttrs[50] = 2130969037;
    constraintLayoutLayoutAttrs[51] = 2130969038;
    constraintLayoutLayoutAttrs[52] = 2130969039;
    constraintLayoutLayoutAttrs[53] = 2130969041;
    constraintLayoutLayoutAttrs[54] = 2130969042;
    constraintLayoutLayoutAttrs[55] = 2130969043;
    constraintLayoutLayoutAttrs[56] = 2130969044;
    constraintLayoutLayoutAttrs[57] = 2130969045;
    constraintLayoutLayoutAttrs[58] = 2130969064;
    constraintLayoutLayoutAttrs[59] = 2130969166;
    constraintLayoutLayoutAttrs[60] = 2130969167;
    constraintLayoutLayoutAttrs[61] = 2130969168;
    constraintLayoutLayoutAttrs[62] = 2130969169;
    constraintLayoutLayoutAttrs[63] = 2130969170;
    constraintLayoutLayoutAttrs[64] = 2130969171;
    constraintLayoutLayoutAttrs[65] = 2130969172;
    constraintLayoutLayoutAttrs[66] = 2130969173;
    constraintLayoutLayoutAttrs[67] = 2130969174;
    constraintLayoutLayoutAttrs[68] = 2130969175;
    constraintLayoutLayoutAttrs[69] = 2130969176;
    constraintLayoutLayoutAttrs[70] = 2130969177;
    constraintLayoutLayoutAttrs[71] = 2130969178;
    constraintLayoutLayoutAttrs[72] = 2130969179;
    constraintLayoutLayoutAttrs[73] = 2130969180;
    constraintLayoutLayoutAttrs[74] = 2130969181;
    constraintLayoutLayoutAttrs[75] = 2130969182;
    constraintLayoutLayoutAttrs[76] = 2130969183;
    // Index 77 holds 2130969185. 2130969184 is skipped, so from here on the indices run one ahead
    // of those in Constraint_Layout for the same ids.
    constraintLayoutLayoutAttrs[77] = 2130969185;
    constraintLayoutLayoutAttrs[78] = 2130969186;
    constraintLayoutLayoutAttrs[79] = 2130969187;
    constraintLayoutLayoutAttrs[80] = 2130969188;
    constraintLayoutLayoutAttrs[81] = 2130969189;
    constraintLayoutLayoutAttrs[82] = 2130969190;
    constraintLayoutLayoutAttrs[83] = 2130969191;
    constraintLayoutLayoutAttrs[84] = 2130969192;
    constraintLayoutLayoutAttrs[85] = 2130969193;
    constraintLayoutLayoutAttrs[86] = 2130969194;
    constraintLayoutLayoutAttrs[87] = 2130969195;
    constraintLayoutLayoutAttrs[88] = 2130969196;
    constraintLayoutLayoutAttrs[89] = 2130969197;
    constraintLayoutLayoutAttrs[90] = 2130969198;
    constraintLayoutLayoutAttrs[91] = 2130969199;
    constraintLayoutLayoutAttrs[92] = 2130969200;
    constraintLayoutLayoutAttrs[93] = 2130969201;
    constraintLayoutLayoutAttrs[94] = 2130969202;
    constraintLayoutLayoutAttrs[95] = 2130969203;
    constraintLayoutLayoutAttrs[96] = 2130969204;
    constraintLayoutLayoutAttrs[97] = 2130969205;
    constraintLayoutLayoutAttrs[98] = 2130969206;
    // Index 99 holds 2130969208, skipping 2130969207. Index 98 is 2130969206, the same id that
    // Constraint_Layout keeps at index 97.
    constraintLayoutLayoutAttrs[99] = 2130969208;
    constraintLayoutLayoutAttrs[100] = 2130969209;
    constraintLayoutLayoutAttrs[101] = 2130969210;
    constraintLayoutLayoutAttrs[102] = 2130969211;
    constraintLayoutLayoutAttrs[103] = 2130969213;
    constraintLayoutLayoutAttrs[104] = 2130969214;
    constraintLayoutLayoutAttrs[105] = 2130969215;
    constraintLayoutLayoutAttrs[106] = 2130969216;
    constraintLayoutLayoutAttrs[107] = 2130969217;
    constraintLayoutLayoutAttrs[108] = 2130969218;
    constraintLayoutLayoutAttrs[109] = 2130969219;
    constraintLayoutLayoutAttrs[110] = 2130969220;
    constraintLayoutLayoutAttrs[111] = 2130969221;
    constraintLayoutLayoutAttrs[112] = 2130969224;
    constraintLayoutLayoutAttrs[113] = 2130969229;
    constraintLayoutLayoutAttrs[114] = 2130969345;
    constraintLayoutLayoutAttrs[115] = 2130969346;
    constraintLayoutLayoutAttrs[116] = 2130969388;
    constraintLayoutLayoutAttrs[117] = 2130969395;
    constraintLayoutLayoutAttrs[118] = 2130969401;
    constraintLayoutLayoutAttrs[119] = 2130969416;
    constraintLayoutLayoutAttrs[120] = 2130969687;
    constraintLayoutLayoutAttrs[121] = 2130969689;
    // Published once all 122 slots hold ids; none keeps the default 0.
    ConstraintLayout_Layout = constraintLayoutLayoutAttrs;
    Attrs_7F04023F_7F0403A4 = new int[] { 2130969151, 2130969508 };
    Attrs_010100B3_7F040287 = new int[] { 16842931, 2130969161, 2130969162, 2130969163, 2130969212, 2130969222, 2130969223 };
    Attrs_7F040041_7F0402DE = new int[] { 2130968641, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 
        2130968914, 2130968915, 2130968916, 2130969310 };
    Attrs_7F04003F_7F040420 = new int[] { 2130968639, 2130968640, 2130968667, 2130968804, 2130968947, 2130969061, 2130969481, 
        2130969632 };
    Attrs_7F040182 = new int[] { 2130968962 };
    Attrs_7F0400DB_7F04037E = new int[] { 2130968795, 2130968962, 2130968995, 2130969078, 2130969466, 2130969470 };
    Attrs_7F04005F_7F040060 = new int[] { 2130968671, 2130968672 };
    // 16842766 is 0x0101000E and 2130969696 is 0x7F040460, matching the field's name.
    Attrs_0101000E_7F040460 = new int[] { 
        16842766, 2130968659, 2130968660, 2130968685, 2130968962, 2130968976, 2130969007, 
        2130969008, 2130969078, 2130969089, 2130969297, 2130969410, 2130969435, 2130969456, 2130969459, 2130969466, 
        2130969696 };
    // A single-entry array. Its name carries one hex part, 7F04005F, because its first and last id
    // are the same.
    Attrs_7F04005F = new int[] { 2130968671 };
    FlowLayout = new int[] { 2130969141, 2130969234 };
    Attrs_7F0401D8_7F0401DE = new int[] { 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054 };
    Attrs_01010532_7F04045E = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969046, 2130969055, 
        2130969056, 2130969057, 2130969694 };
    MaterialCalendarItem = new int[] { 16843017, 16843264, 2130969059 };
    Fragment = new int[] { 16842755, 16842960, 16842961 };
    FragmentContainerView = new int[] { 16842755, 16842961 };
    GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 
        16844048, 16844049, 16844050, 16844051 };
    GradientColorItem = new int[] { 16843173, 16844052 };
    Attrs_7F040032_7F04046C = new int[] { 2130968626, 2130968682, 2130968703, 2130968883, 2130968904, 2130969104, 2130969105, 
        2130969106, 2130969107, 2130969371, 2130969437, 2130969438, 2130969439, 2130969708 };
    Attrs_7F04031D_7F040323 = new int[] { 2130969373, 2130969375, 2130969376, 2130969379 };
    // Starts with ten consecutive lower-range ids, from 16843551 (0x0101031F) to 16843560.
    // Attrs_0101031F_7F040472 and Attrs_0101031F_7F040471 skip 16843552 and 16843553, so index 1
    // holds a different id in those arrays.
    Attrs_0101031F_7F040459 = new int[] { 
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 
        16843559, 16843560, 16843770, 16843840, 2130968906, 2130969060, 2130969345, 2130969347, 2130969685, 
        2130969687, 2130969689 };
    // Differs from Attrs_0101031F_7F040471 only at its ends. It drops 2130969709 and adds
    // 2130969714, so the five trailing ids shift one index earlier than they do there.
    Attrs_0101031F_7F040472 = new int[] { 
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
        16843770, 16843840, 2130968906, 2130969060, 2130969345, 2130969347, 2130969687, 2130969689, 2130969710, 
        2130969711, 2130969712, 2130969713, 2130969714 };
    Attrs_7F04014A_7F040457 = new int[] { 2130968906, 2130968942, 2130969060, 2130969149, 2130969347, 2130969388, 2130969390, 
        2130969391, 2130969392, 2130969393, 2130969475, 2130969687 };
    Attrs_0101031F_7F040471 = new int[] { 
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
        16843770, 16843840, 2130968906, 2130969060, 2130969345, 2130969347, 2130969687, 2130969689, 2130969709, 
        2130969710, 2130969711, 2130969712, 2130969713 };
    Attrs_7F0401E4_7F040469 = new int[] { 2130969060, 2130969347, 2130969348, 2130969349, 2130969363, 2130969365, 2130969366, 
        2130969691, 2130969692, 2130969693, 2130969703, 2130969704, 2130969705 };
    // 16842948 is 0x010100C4 and 2130969315 is 0x7F0402E3.
    Attrs_010100C4_7F0402E3 = new int[] { 
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 
        16843702, 2130968668, 2130968669, 2130968670, 2130968736, 2130968864, 2130968865, 2130969064, 2130969166, 
        2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 
        2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 
        2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 
        2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969201, 2130969202, 2130969203, 
        2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969213, 
        2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969224, 
        2130969229, 2130969296, 2130969300, 2130969311, 2130969315 };
    LinearLayoutCompat = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968931, 2130968936, 2130969307, 2130969465 };
    LinearLayoutCompat_Layout = new int[] { 16842931, 16842996, 16842997, 16843137 };
    Attrs_7F040214_7F040218 = new int[] { 2130969108, 2130969112 };
    ListPopupWindow = new int[] { 16843436, 16843437 };
    Attrs_7F0400C2_7F04020E = new int[] { 2130968770, 2130969101, 2130969102 };
    CoordinatorLayout_LayoutParams = new int[] { 2130968652, 2130968653, 2130968654, 2130968655 };
    Attrs_7F0402A7_7F0402AC = new int[] { 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260 };
    Attrs_01010220 = new int[] { 16843296 };
    Attrs_010100D4_7F0403A8 = new int[] { 
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 
        2130968892, 2130968962, 2130969090, 2130969092, 2130969093, 2130969094, 2130969096, 2130969097, 2130969435, 
        2130969456, 2130969459, 2130969511, 2130969512 };
    Attrs_7F0400A5_7F040381 = new int[] { 2130968741, 2130969453, 2130969473 };
    Attrs_0101020D_7F04047F = new int[] { 16843277, 2130968917, 2130968918, 2130968919, 2130968920, 2130969360, 2130969421, 
        2130969725, 2130969726, 2130969727 };
    Attrs_010101B7_7F04023B = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969122, 2130969134, 2130969135, 
        2130969142, 2130969143, 2130969147 };
    NavigationBarActiveIndicator = new int[] { 16843237, 2130968721, 2130968743, 2130968745, 2130968746, 2130968747, 2130969435, 
        2130969456, 2130969459, 2130969505, 2130969511, 2130969512 };
    // Two ids, 2130968716 and 2130969697.
    Attrs_7F04008C_7F040461 = new int[] { 2130968716, 2130969697 };
    Attrs_7F040164_7F040169 = new int[] { 2130968932, 2130968934, 2130968935, 2130968937 };
    // Same two values as Attrs_7F04008C_7F040461, allocated again, so writing into one array
    // leaves the other unchanged.
    Attrs_7F04008C_7F040461_Alt = new int[] { 2130968716, 2130969697 };
    // 2130969456 is 0x7F040370 and 2130969459 is 0x7F040373. These two ids also sit at adjacent
    // positions in several larger arrays, such as ConstraintSet and Attrs_0101011F_7F040373.
    Attrs_7F040370_7F040373 = new int[] { 2130969456, 2130969459 };
    Attrs_010104B6_7F040291 = new int[] { 16843958, 16844159, 2130969233 };
    Attrs_01010034_7F040291 = new int[] { 16842804, 16844159, 2130969233 };
    Attrs_7F0400CF_7F04023E = new int[] { 2130968783, 2130969150 };
    Attrs_7F04030A_7F040433 = new int[] { 2130969354, 2130969520, 2130969651 };
    Attrs_0101000E_010101E0 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    // Twenty-three ids rising from 16842754 to 2130969671.
    ConstraintSet_layout_constrainedHeight = new int[] { 
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 
        16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968625, 
        2130968868, 2130969096, 2130969097, 2130969362, 2130969463, 2130969671 };
    ConstraintSet_motionProgress = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969409, 
        2130969513 };
    Attrs_7F0402E4_7F0402E9 = new int[] { 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321 };
    // Ten slots, indices 0 to 9, all written before the field takes the array.
    int[] regionAllowsGoneWidgetAttrs = new int[10];
    regionAllowsGoneWidgetAttrs[0] = 2130968628;
    regionAllowsGoneWidgetAttrs[1] = 2130968629;
    regionAllowsGoneWidgetAttrs[2] = 2130968942;
    regionAllowsGoneWidgetAttrs[3] = 2130969344;
    regionAllowsGoneWidgetAttrs[4] = 2130969346;
    regionAllowsGoneWidgetAttrs[5] = 2130969388;
    regionAllowsGoneWidgetAttrs[6] = 2130969414;
    regionAllowsGoneWidgetAttrs[7] = 2130969415;
    regionAllowsGoneWidgetAttrs[8] = 2130969416;
    regionAllowsGoneWidgetAttrs[9] = 2130969687;
    ConstraintSet_region_allowsGoneWidget = regionAllowsGoneWidgetAttrs;
    Attrs_7F040314_7F040317 = new int[] { 2130969364, 2130969367 };
    Attrs_7F04003D_7F04037B = new int[] { 2130968637, 2130968905, 2130969158, 2130969322, 2130969345, 2130969467 };
    Attrs_7F040159_7F040247 = new int[] { 2130968921, 2130969159 };
    FlexboxLayout_Layout = new int[] { 2130969562, 2130969563, 2130969564 };
    Attrs_01010155_7F040370 = new int[] { 16843093, 16843097, 16843173, 2130969254, 2130969456 };
    Attrs_7F040053_7F0402DC = new int[] { 2130968659, 2130968962, 2130969120, 2130969121, 2130969126, 2130969127, 2130969131, 
        2130969132, 2130969133, 2130969145, 2130969146, 2130969147, 2130969155, 2130969308 };
    Attrs_7F0401EB_7F0402DD = new int[] { 2130969067, 2130969129, 2130969309 };
    Attrs_010100B3_7F040448 = new int[] { 
        16842931, 16842964, 16842973, 16843039, 2130968688, 2130968934, 2130968935, 
        2130968953, 2130968962, 2130969067, 2130969121, 2130969123, 2130969125, 2130969126, 2130969127, 2130969128, 
        2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969144, 2130969147, 
        2130969148, 2130969308, 2130969456, 2130969459, 2130969514, 2130969515, 2130969516, 2130969517, 2130969672 };
    Attrs_7F0400CC_7F0403D9 = new int[] { 2130968780, 2130969561 };
    Attrs_7F040042_7F04044B = new int[] { 
        2130968642, 2130968939, 2130968940, 2130968941, 2130969232, 2130969292, 2130969299, 
        2130969350, 2130969358, 2130969369, 2130969436, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 
        2130969673, 2130969674, 2130969675 };
    PopupWindow = new int[] { 16843126, 16843465, 2130969370 };
    PopupWindowBackgroundState = new int[] { 2130969502 };
    Attrs_010100DC_7F04046A = new int[] { 16842972, 16843551, 2130969200, 2130969345, 2130969706 };
    Attrs_7F0402C3 = new int[] { 2130969283 };
    Attrs_7F0402E1_7F040462 = new int[] { 2130969313, 2130969698 };
    Attrs_7F04031C_7F040322 = new int[] { 2130969372, 2130969378 };
    RecyclerView = new int[] { 
        16842948, 16842987, 16842993, 2130969009, 2130969010, 2130969011, 2130969012, 
        2130969013, 2130969160, 2130969434, 2130969480, 2130969495 };
    Attrs_7F04021C = new int[] { 2130969116 };
    Attrs_7F040066 = new int[] { 2130968678 };
    SearchView = new int[] { 
        16842970, 16843039, 16843296, 16843364, 2130968785, 2130968859, 2130968922, 
        2130969063, 2130969098, 2130969157, 2130969417, 2130969418, 2130969445, 2130969446, 2130969518, 2130969527, 
        2130969707 };
    Attrs_7F040137_7F040141 = new int[] { 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968893, 2130968894, 
        2130968895, 2130968896, 2130968897 };
    Attrs_7F04012B_7F0403A8 = new int[] { 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 
        2130969456, 2130969459, 2130969511, 2130969512 };
    Attrs_7F040089_7F040361 = new int[] { 2130968713, 2130968835, 2130969441 };
    Attrs_0101000E_7F040451 = new int[] { 
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969065, 2130969066, 
        2130969153, 2130969154, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969641, 2130969642, 
        2130969643, 2130969647, 2130969677, 2130969678, 2130969679, 2130969681 };
    Attrs_7F040385_7F040387 = new int[] { 2130969477, 2130969478, 2130969479 };
    Attrs_0101011F_7F0402CD = new int[] { 16843039, 2130968612, 2130968630, 2130968656, 2130968659, 2130968660, 2130968962, 
        2130969293 };
    Spinner = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969404 };
    Attrs_7F040343_7F040369 = new int[] { 2130969411, 2130969448, 2130969449 };
    Attrs_7F0400CA_7F04038F = new int[] { 2130968778, 2130969014, 2130969015, 2130969484, 2130969485, 2130969486, 2130969487 };
    Attrs_7F040334_7F04038F = new int[] { 2130969396, 2130969484, 2130969485, 2130969486, 2130969487 };
    Attrs_010100D0_7F040122 = new int[] { 16842960, 2130968866 };
    // A second array with the same six values as AnimatedStateListDrawableCompat.
    Attrs_0101011C_0101030D = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    // 16843161 is 0x01010199, so this single-entry name has one hex part.
    Attrs_01010199 = new int[] { 16843161 };
    Attrs_7F04015B = new int[] { 2130968923 };
    Attrs_7F0403B8 = new int[] { 2130969528 };
    SwitchCompat = new int[] { 16843044, 16843045, 16843074, 2130969468, 2130969488, 2130969529, 2130969530, 
        2130969532, 2130969638, 2130969639, 2130969640, 2130969676, 2130969683, 2130969684 };
    // A single id, 2130969697, which is 0x7F040461. It is the same value that closes both
    // Attrs_7F04008C_7F040461 arrays.
    Attrs_7F040461 = new int[] { 2130969697 };
    TabItem = new int[] { 16842754, 16842994, 16843087 };
    Attrs_7F0403BD_7F0403D8 = new int[] { 
        2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 
        2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 
        2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969556, 2130969558, 2130969559, 
        2130969560 };
    // Twelve lower-range ids followed by four higher-range ids. The last four match indices 16,
    // 17, 20 and 21 of AppCompatTextView.
    TextAppearance = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 
        2130969047, 2130969056, 2130969565, 2130969620 };
    ConstraintLayout_ReactiveGuide = new int[] { 2130969615 };
    // The ids rise from 16842766 through 2130969526. Indices 55 and 56 hold 2130969456 and
    // 2130969459, the pair that Attrs_7F040370_7F040373 holds at 0 and 1.
    ConstraintSet = new int[] { 
        16842766, 16842906, 16843039, 16843071, 16843088, 2130968692, 2130968693, 
        2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 
        2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968968, 2130968969, 2130968970, 
        2130968971, 2130968972, 2130968973, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 
        2130968983, 2130968986, 2130969073, 2130969074, 2130969075, 2130969076, 2130969081, 2130969082, 2130969083, 
        2130969084, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969397, 2130969398, 2130969399, 
        2130969406, 2130969407, 2130969408, 2130969456, 2130969459, 2130969497, 2130969498, 2130969499, 2130969500, 
        2130969501, 2130969524, 2130969525, 2130969526 };
    Attrs_01010034_7F04018F = new int[] { 16842804, 2130968974, 2130968975 };
    // Thirty ids in rising order. Indices 5 to 10 hold the six consecutive ids 2130968869 to
    // 2130968874, which ActionBar keeps at indices 3 to 8.
    Toolbar = new int[] { 
        16842927, 16843072, 2130968710, 2130968793, 2130968794, 2130968869, 2130968870, 
        2130968871, 2130968872, 2130968873, 2130968874, 2130969252, 2130969253, 2130969294, 2130969308, 2130969352, 
        2130969353, 2130969404, 2130969519, 2130969521, 2130969522, 2130969650, 2130969654, 2130969655, 2130969656, 
        2130969657, 2130969658, 2130969659, 2130969661, 2130969662 };
    Attrs_01010034_7F040053 = new int[] { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659 };
    Attrs_01010320_7F040455 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 
        16843560, 16843770, 16843840, 2130969685 };
    Attrs_010100D0_7F040458 = new int[] { 16842960, 2130968649, 2130968862, 2130968863, 2130968957, 2130969159, 2130969342, 
        2130969388, 2130969496, 2130969686, 2130969688 };
    Attrs_7F040122_7F040359 = new int[] { 2130968866, 2130969430, 2130969431, 2130969432, 2130969433 };
    // Index 0 is 16842752, the lowest lower-range id in the class.
    View = new int[] { 16842752, 16842970, 2130969374, 2130969377, 2130969630 };
    ViewBackgroundHelper = new int[] { 16842964, 2130968659, 2130968660 };
    ConstraintSet_android_orientation = new int[] { 16842948 };
    // The last assignment in the block. Once it runs, each declared field holds its array.
    ViewStubCompat = new int[] { 16842960, 16842994, 16842995 };
  }
  
  /**
   * A private constructor with no body, so the class is never instantiated from outside and its
   * arrays are reached only through static field reads.
   */
  private R$styleable() {}
}
