package net.syledex.android.smartwatch2.nfwfwidgets;

public final class R {

	public static final class drawable {
		public static final int narrow_4317i_rv_9 = 0x7f0208b1;

		public static final int narrow_4317i_v_0 = 0x7f0208b2;

		public static final int narrow_4317i_v_1 = 0x7f0208b3;

		public static final int narrow_4317i_v_2 = 0x7f0208b4;

		public static final int narrow_4317i_v_3 = 0x7f0208b5;

		public static final int narrow_4317i_v_4 = 0x7f0208b6;

		public static final int narrow_4317i_v_5 = 0x7f0208b7;

		public static final int narrow_4317i_v_6 = 0x7f0208b8;

		public static final int narrow_4317i_v_7 = 0x7f0208b9;

		public static final int narrow_4317i_v_8 = 0x7f0208ba;

		public static final int narrow_4317i_v_9 = 0x7f0208bb;

		public static final int narrow_4334_01 = 0x7f0208bc;

		public static final int narrow_4334_02 = 0x7f0208bd;

		public static final int narrow_4334_03 = 0x7f0208be;

		public static final int narrow_4334_04 = 0x7f0208bf;

		public static final int narrow_4334_05 = 0x7f0208c0;

		public static final int narrow_4334_06 = 0x7f0208c1;

		public static final int narrow_4334_07 = 0x7f0208c2;

		public static final int narrow_4334_08 = 0x7f0208c3;

		public static final int narrow_4334_09 = 0x7f0208c4;

		public static final int narrow_4334_10 = 0x7f0208c5;

		public static final int narrow_4334_11 = 0x7f0208c6;

		public static final int narrow_4334_12 = 0x7f0208c7;

		public static final int narrow_4334_13 = 0x7f0208c8;

		public static final int narrow_4334_14 = 0x7f0208c9;

		public static final int narrow_4334_15 = 0x7f0208ca;

		public static final int narrow_4334_16 = 0x7f0208cb;

		public static final int narrow_4334_17 = 0x7f0208cc;

		public static final int narrow_4334_18 = 0x7f0208cd;

		public static final int narrow_4334_19 = 0x7f0208ce;

		public static final int narrow_4334_20 = 0x7f0208cf;

		public static final int narrow_4334_21 = 0x7f0208d0;

		public static final int narrow_4334_22 = 0x7f0208d1;

		public static final int narrow_4334_23 = 0x7f0208d2;

		public static final int narrow_4334_24 = 0x7f0208d3;

		public static final int narrow_4334_25 = 0x7f0208d4;

		public static final int narrow_4334_26 = 0x7f0208d5;

		public static final int narrow_4334_27 = 0x7f0208d6;

		public static final int narrow_4334_28 = 0x7f0208d7;

		public static final int narrow_4334_29 = 0x7f0208d8;

		public static final int narrow_4334_30 = 0x7f0208d9;

		public static final int narrow_4334_31 = 0x7f0208da;

		public static final int narrow_4334_am = 0x7f0208db;

		public static final int narrow_4334_am_rv = 0x7f0208dc;

		public static final int narrow_4334_am_v = 0x7f0208dd;

		public static final int narrow_4334_hour = 0x7f0208de;

		public static final int narrow_4334_hour_rv = 0x7f0208df;

		public static final int narrow_4334_hour_v = 0x7f0208e0;

		public static final int narrow_4334_min = 0x7f0208e1;

		public static final int narrow_4334_min_rv = 0x7f0208e2;

		public static final int narrow_4334_min_v = 0x7f0208e3;

		public static final int narrow_4334_mode_normal = 0x7f0208e4;

		public static final int narrow_4334_mode_silent = 0x7f0208e5;

		public static final int narrow_4334_mode_vibrate = 0x7f0208e6;

		public static final int narrow_4334_mon_apr = 0x7f0208e7;

		public static final int narrow_4334_mon_aug = 0x7f0208e8;

		public static final int narrow_4334_mon_dec = 0x7f0208e9;

		public static final int narrow_4334_mon_feb = 0x7f0208ea;

		public static final int narrow_4334_mon_jan = 0x7f0208eb;

		public static final int narrow_4334_mon_jul = 0x7f0208ec;

		public static final int narrow_4334_mon_jun = 0x7f0208ed;

		public static final int narrow_4334_mon_mar = 0x7f0208ee;

		public static final int narrow_4334_mon_may = 0x7f0208ef;

		public static final int narrow_4334_mon_nov = 0x7f0208f0;

		public static final int narrow_4334_mon_oct = 0x7f0208f1;

		public static final int narrow_4334_mon_rv_apr = 0x7f0208f2;

		public static final int narrow_4334_mon_rv_aug = 0x7f0208f3;

		public static final int narrow_4334_mon_rv_dec = 0x7f0208f4;

		public static final int narrow_4334_mon_rv_feb = 0x7f0208f5;

		public static final int narrow_4334_mon_rv_jan = 0x7f0208f6;

		public static final int narrow_4334_mon_rv_jul = 0x7f0208f7;

		public static final int narrow_4334_mon_rv_jun = 0x7f0208f8;

		public static final int narrow_4334_mon_rv_mar = 0x7f0208f9;

		public static final int narrow_4334_mon_rv_may = 0x7f0208fa;

		public static final int narrow_4334_mon_rv_nov = 0x7f0208fb;

		public static final int narrow_4334_mon_rv_oct = 0x7f0208fc;

		public static final int narrow_4334_mon_rv_sep = 0x7f0208fd;

		public static final int narrow_4334_mon_sep = 0x7f0208fe;

		public static final int narrow_4334_mon_v_apr = 0x7f0208ff;

		public static final int narrow_4334_mon_v_aug = 0x7f020900;

		public static final int narrow_4334_mon_v_dec = 0x7f020901;

		public static final int narrow_4334_mon_v_feb = 0x7f020902;

		public static final int narrow_4334_mon_v_jan = 0x7f020903;

		public static final int narrow_4334_mon_v_jul = 0x7f020904;

		public static final int narrow_4334_mon_v_jun = 0x7f020905;

		public static final int narrow_4334_mon_v_mar = 0x7f020906;

		public static final int narrow_4334_mon_v_may = 0x7f020907;

		public static final int narrow_4334_mon_v_nov = 0x7f020908;

		public static final int narrow_4334_mon_v_oct = 0x7f020909;

		public static final int narrow_4334_mon_v_sep = 0x7f02090a;

		public static final int narrow_4334_pm = 0x7f02090b;

		public static final int narrow_4334_pm_rv = 0x7f02090c;

		public static final int narrow_4334_pm_v = 0x7f02090d;

		public static final int narrow_4334_rv_01 = 0x7f02090e;

		public static final int narrow_4334_rv_02 = 0x7f02090f;

		public static final int narrow_4334_rv_03 = 0x7f020910;

		public static final int narrow_4334_rv_04 = 0x7f020911;

		public static final int narrow_4334_rv_05 = 0x7f020912;

		public static final int narrow_4334_rv_06 = 0x7f020913;

		public static final int narrow_4334_rv_07 = 0x7f020914;

		public static final int narrow_4334_rv_08 = 0x7f020915;

		public static final int narrow_4334_rv_09 = 0x7f020916;

		public static final int narrow_4334_rv_10 = 0x7f020917;

		public static final int narrow_4334_rv_11 = 0x7f020918;

		public static final int narrow_4334_rv_12 = 0x7f020919;

		public static final int narrow_4334_rv_13 = 0x7f02091a;

		public static final int narrow_4334_rv_14 = 0x7f02091b;

		public static final int narrow_4334_rv_15 = 0x7f02091c;

		public static final int narrow_4334_rv_16 = 0x7f02091d;

		public static final int narrow_4334_rv_17 = 0x7f02091e;

		public static final int narrow_4334_rv_18 = 0x7f02091f;

		public static final int narrow_4334_rv_19 = 0x7f020920;

		public static final int narrow_4334_rv_20 = 0x7f020921;

		public static final int narrow_4334_rv_21 = 0x7f020922;

		public static final int narrow_4334_rv_22 = 0x7f020923;

		public static final int narrow_4334_rv_23 = 0x7f020924;

		public static final int narrow_4334_rv_24 = 0x7f020925;

		public static final int narrow_4334_rv_25 = 0x7f020926;

		public static final int narrow_4334_rv_26 = 0x7f020927;

		public static final int narrow_4334_rv_27 = 0x7f020928;

		public static final int narrow_4334_rv_28 = 0x7f020929;

		public static final int narrow_4334_rv_29 = 0x7f02092a;

		public static final int narrow_4334_rv_30 = 0x7f02092b;

		public static final int narrow_4334_rv_31 = 0x7f02092c;

		public static final int narrow_4334_v_01 = 0x7f02092d;

		public static final int narrow_4334_v_02 = 0x7f02092e;

		public static final int narrow_4334_v_03 = 0x7f02092f;

		public static final int narrow_4334_v_04 = 0x7f020930;

		public static final int narrow_4334_v_05 = 0x7f020931;

		public static final int narrow_4334_v_06 = 0x7f020932;

		public static final int narrow_4334_v_07 = 0x7f020933;

		public static final int narrow_4334_v_08 = 0x7f020934;

		public static final int narrow_4334_v_09 = 0x7f020935;

		public static final int narrow_4334_v_10 = 0x7f020936;

		public static final int narrow_4334_v_11 = 0x7f020937;

		public static final int narrow_4334_v_12 = 0x7f020938;

		public static final int narrow_4334_v_13 = 0x7f020939;

		public static final int narrow_4334_v_14 = 0x7f02093a;

		public static final int narrow_4334_v_15 = 0x7f02093b;

		public static final int narrow_4334_v_16 = 0x7f02093c;

		public static final int narrow_4334_v_17 = 0x7f02093d;

		public static final int narrow_4334_v_18 = 0x7f02093e;

		public static final int narrow_4334_v_19 = 0x7f02093f;

		public static final int narrow_4334_v_20 = 0x7f020940;

		public static final int narrow_4334_v_21 = 0x7f020941;

		public static final int narrow_4334_v_22 = 0x7f020942;

		public static final int narrow_4334_v_23 = 0x7f020943;

		public static final int narrow_4334_v_24 = 0x7f020944;

		public static final int narrow_4334_v_25 = 0x7f020945;

		public static final int narrow_4334_v_26 = 0x7f020946;

		public static final int narrow_4334_v_27 = 0x7f020947;

		public static final int narrow_4334_v_28 = 0x7f020948;

		public static final int narrow_4334_v_29 = 0x7f020949;

		public static final int narrow_4334_v_30 = 0x7f02094a;

		public static final int narrow_4334_v_31 = 0x7f02094b;

		public static final int narrow_4334_wday_fri = 0x7f02094c;

		public static final int narrow_4334_wday_mon = 0x7f02094d;

		public static final int narrow_4334_wday_rv_fri = 0x7f02094e;

		public static final int narrow_4334_wday_rv_mon = 0x7f02094f;

		public static final int narrow_4334_wday_rv_sat = 0x7f020950;

		public static final int narrow_4334_wday_rv_sun = 0x7f020951;

		public static final int narrow_4334_wday_rv_thu = 0x7f020952;

		public static final int narrow_4334_wday_rv_tue = 0x7f020953;

		public static final int narrow_4334_wday_rv_wed = 0x7f020954;

		public static final int narrow_4334_wday_sat = 0x7f020955;

		public static final int narrow_4334_wday_sun = 0x7f020956;

		public static final int narrow_4334_wday_thu = 0x7f020957;

		public static final int narrow_4334_wday_tue = 0x7f020958;

		public static final int narrow_4334_wday_v_fri = 0x7f020959;

		public static final int narrow_4334_wday_v_mon = 0x7f02095a;

		public static final int narrow_4334_wday_v_sat = 0x7f02095b;

		public static final int narrow_4334_wday_v_sun = 0x7f02095c;

		public static final int narrow_4334_wday_v_thu = 0x7f02095d;

		public static final int narrow_4334_wday_v_tue = 0x7f02095e;

		public static final int narrow_4334_wday_v_wed = 0x7f02095f;

		public static final int narrow_4334_wday_wed = 0x7f020960;

		public static final int narrow_4334i_01 = 0x7f020961;

		public static final int narrow_4334i_02 = 0x7f020962;

		public static final int narrow_4334i_03 = 0x7f020963;

		public static final int narrow_4334i_04 = 0x7f020964;

		public static final int narrow_4334i_05 = 0x7f020965;

		public static final int narrow_4334i_06 = 0x7f020966;

		public static final int narrow_4334i_07 = 0x7f020967;

		public static final int narrow_4334i_08 = 0x7f020968;

		public static final int narrow_4334i_09 = 0x7f020969;

		public static final int narrow_4334i_10 = 0x7f02096a;

		public static final int narrow_4334i_11 = 0x7f02096b;

		public static final int narrow_4334i_12 = 0x7f02096c;

		public static final int narrow_4334i_13 = 0x7f02096d;

		public static final int narrow_4334i_14 = 0x7f02096e;

		public static final int narrow_4334i_15 = 0x7f02096f;

		public static final int narrow_4334i_16 = 0x7f020970;

		public static final int narrow_4334i_17 = 0x7f020971;

		public static final int narrow_4334i_18 = 0x7f020972;

		public static final int narrow_4334i_19 = 0x7f020973;

		public static final int narrow_4334i_20 = 0x7f020974;

		public static final int narrow_4334i_21 = 0x7f020975;

		public static final int narrow_4334i_22 = 0x7f020976;

		public static final int narrow_4334i_23 = 0x7f020977;

		public static final int narrow_4334i_24 = 0x7f020978;

		public static final int narrow_4334i_25 = 0x7f020979;

		public static final int narrow_4334i_26 = 0x7f02097a;

		public static final int narrow_4334i_27 = 0x7f02097b;

		public static final int narrow_4334i_28 = 0x7f02097c;

		public static final int narrow_4334i_29 = 0x7f02097d;

		public static final int narrow_4334i_30 = 0x7f02097e;

		public static final int narrow_4334i_31 = 0x7f02097f;

		public static final int narrow_4334i_am = 0x7f020980;

		public static final int narrow_4334i_am_rv = 0x7f020981;

		public static final int narrow_4334i_am_v = 0x7f020982;

		public static final int narrow_4334i_hour = 0x7f020983;

		public static final int narrow_4334i_hour_rv = 0x7f020984;

		public static final int narrow_4334i_hour_v = 0x7f020985;

		public static final int narrow_4334i_min = 0x7f020986;

		public static final int narrow_4334i_min_rv = 0x7f020987;

		public static final int narrow_4334i_min_v = 0x7f020988;

		public static final int narrow_4334i_mode_normal = 0x7f020989;

		public static final int narrow_4334i_mode_silent = 0x7f02098a;

		public static final int narrow_4334i_mode_vibrate = 0x7f02098b;

		public static final int narrow_4334i_mon_apr = 0x7f02098c;

		public static final int narrow_4334i_mon_aug = 0x7f02098d;

		public static final int narrow_4334i_mon_dec = 0x7f02098e;

		public static final int narrow_4334i_mon_feb = 0x7f02098f;

		public static final int narrow_4334i_mon_jan = 0x7f020990;

		public static final int narrow_4334i_mon_jul = 0x7f020991;

		public static final int narrow_4334i_mon_jun = 0x7f020992;

		public static final int narrow_4334i_mon_mar = 0x7f020993;

		public static final int narrow_4334i_mon_may = 0x7f020994;

		public static final int narrow_4334i_mon_nov = 0x7f020995;

		public static final int narrow_4334i_mon_oct = 0x7f020996;

		public static final int narrow_4334i_mon_rv_apr = 0x7f020997;

		public static final int narrow_4334i_mon_rv_aug = 0x7f020998;

		public static final int narrow_4334i_mon_rv_dec = 0x7f020999;

		public static final int narrow_4334i_mon_rv_feb = 0x7f02099a;

		public static final int narrow_4334i_mon_rv_jan = 0x7f02099b;

		public static final int narrow_4334i_mon_rv_jul = 0x7f02099c;

		public static final int narrow_4334i_mon_rv_jun = 0x7f02099d;

		public static final int narrow_4334i_mon_rv_mar = 0x7f02099e;

		public static final int narrow_4334i_mon_rv_may = 0x7f02099f;

		public static final int narrow_4334i_mon_rv_nov = 0x7f0209a0;

		public static final int narrow_4334i_mon_rv_oct = 0x7f0209a1;

		public static final int narrow_4334i_mon_rv_sep = 0x7f0209a2;

		public static final int narrow_4334i_mon_sep = 0x7f0209a3;

		public static final int narrow_4334i_mon_v_apr = 0x7f0209a4;

		public static final int narrow_4334i_mon_v_aug = 0x7f0209a5;

		public static final int narrow_4334i_mon_v_dec = 0x7f0209a6;

		public static final int narrow_4334i_mon_v_feb = 0x7f0209a7;

		public static final int narrow_4334i_mon_v_jan = 0x7f0209a8;

		public static final int narrow_4334i_mon_v_jul = 0x7f0209a9;

		public static final int narrow_4334i_mon_v_jun = 0x7f0209aa;

		public static final int narrow_4334i_mon_v_mar = 0x7f0209ab;

		public static final int narrow_4334i_mon_v_may = 0x7f0209ac;

		public static final int narrow_4334i_mon_v_nov = 0x7f0209ad;

		public static final int narrow_4334i_mon_v_oct = 0x7f0209ae;

		public static final int narrow_4334i_mon_v_sep = 0x7f0209af;

		public static final int narrow_4334i_pm = 0x7f0209b0;

		public static final int narrow_4334i_pm_rv = 0x7f0209b1;

		public static final int narrow_4334i_pm_v = 0x7f0209b2;

		public static final int narrow_4334i_rv_01 = 0x7f0209b3;

		public static final int narrow_4334i_rv_02 = 0x7f0209b4;

		public static final int narrow_4334i_rv_03 = 0x7f0209b5;

		public static final int narrow_4334i_rv_04 = 0x7f0209b6;

		public static final int narrow_4334i_rv_05 = 0x7f0209b7;

		public static final int narrow_4334i_rv_06 = 0x7f0209b8;

		public static final int narrow_4334i_rv_07 = 0x7f0209b9;

		public static final int narrow_4334i_rv_08 = 0x7f0209ba;

		public static final int narrow_4334i_rv_09 = 0x7f0209bb;

		public static final int narrow_4334i_rv_10 = 0x7f0209bc;

		public static final int narrow_4334i_rv_11 = 0x7f0209bd;

		public static final int narrow_4334i_rv_12 = 0x7f0209be;

		public static final int narrow_4334i_rv_13 = 0x7f0209bf;

		public static final int narrow_4334i_rv_14 = 0x7f0209c0;

		public static final int narrow_4334i_rv_15 = 0x7f0209c1;

		public static final int narrow_4334i_rv_16 = 0x7f0209c2;

		public static final int narrow_4334i_rv_17 = 0x7f0209c3;

		public static final int narrow_4334i_rv_18 = 0x7f0209c4;

		public static final int narrow_4334i_rv_19 = 0x7f0209c5;

		public static final int narrow_4334i_rv_20 = 0x7f0209c6;

		public static final int narrow_4334i_rv_21 = 0x7f0209c7;

		public static final int narrow_4334i_rv_22 = 0x7f0209c8;

		public static final int narrow_4334i_rv_23 = 0x7f0209c9;

		public static final int narrow_4334i_rv_24 = 0x7f0209ca;

		public static final int narrow_4334i_rv_25 = 0x7f0209cb;

		public static final int narrow_4334i_rv_26 = 0x7f0209cc;

		public static final int narrow_4334i_rv_27 = 0x7f0209cd;

		public static final int narrow_4334i_rv_28 = 0x7f0209ce;

		public static final int narrow_4334i_rv_29 = 0x7f0209cf;

		public static final int narrow_4334i_rv_30 = 0x7f0209d0;

		public static final int narrow_4334i_rv_31 = 0x7f0209d1;

		public static final int narrow_4334i_v_01 = 0x7f0209d2;

		public static final int narrow_4334i_v_02 = 0x7f0209d3;

		public static final int narrow_4334i_v_03 = 0x7f0209d4;

		public static final int narrow_4334i_v_04 = 0x7f0209d5;

		public static final int narrow_4334i_v_05 = 0x7f0209d6;

		public static final int narrow_4334i_v_06 = 0x7f0209d7;

		public static final int narrow_4334i_v_07 = 0x7f0209d8;

		public static final int narrow_4334i_v_08 = 0x7f0209d9;

		public static final int narrow_4334i_v_09 = 0x7f0209da;

		public static final int narrow_4334i_v_10 = 0x7f0209db;

		public static final int narrow_4334i_v_11 = 0x7f0209dc;

		public static final int narrow_4334i_v_12 = 0x7f0209dd;

		public static final int narrow_4334i_v_13 = 0x7f0209de;

		public static final int narrow_4334i_v_14 = 0x7f0209df;

		public static final int narrow_4334i_v_15 = 0x7f0209e0;

		public static final int narrow_4334i_v_16 = 0x7f0209e1;

		public static final int narrow_4334i_v_17 = 0x7f0209e2;

		public static final int narrow_4334i_v_18 = 0x7f0209e3;

		public static final int narrow_4334i_v_19 = 0x7f0209e4;

		public static final int narrow_4334i_v_20 = 0x7f0209e5;

		public static final int narrow_4334i_v_21 = 0x7f0209e6;

		public static final int narrow_4334i_v_22 = 0x7f0209e7;

		public static final int narrow_4334i_v_23 = 0x7f0209e8;

		public static final int narrow_4334i_v_24 = 0x7f0209e9;

		public static final int narrow_4334i_v_25 = 0x7f0209ea;

		public static final int narrow_4334i_v_26 = 0x7f0209eb;

		public static final int narrow_4334i_v_27 = 0x7f0209ec;

		public static final int narrow_4334i_v_28 = 0x7f0209ed;

		public static final int narrow_4334i_v_29 = 0x7f0209ee;

		public static final int narrow_4334i_v_30 = 0x7f0209ef;

		public static final int narrow_4334i_v_31 = 0x7f0209f0;

		public static final int narrow_4334i_wday_fri = 0x7f0209f1;

		public static final int narrow_4334i_wday_mon = 0x7f0209f2;

		public static final int narrow_4334i_wday_rv_fri = 0x7f0209f3;

		public static final int narrow_4334i_wday_rv_mon = 0x7f0209f4;

		public static final int narrow_4334i_wday_rv_sat = 0x7f0209f5;

		public static final int narrow_4334i_wday_rv_sun = 0x7f0209f6;

		public static final int narrow_4334i_wday_rv_thu = 0x7f0209f7;

		public static final int narrow_4334i_wday_rv_tue = 0x7f0209f8;

		public static final int narrow_4334i_wday_rv_wed = 0x7f0209f9;

		public static final int narrow_4334i_wday_sat = 0x7f0209fa;

		public static final int narrow_4334i_wday_sun = 0x7f0209fb;

		public static final int narrow_4334i_wday_thu = 0x7f0209fc;

		public static final int narrow_4334i_wday_tue = 0x7f0209fd;

		public static final int narrow_4334i_wday_v_fri = 0x7f0209fe;

		public static final int narrow_4334i_wday_v_mon = 0x7f0209ff;

		public static final int narrow_4334i_wday_v_sat = 0x7f020a00;

		public static final int narrow_4334i_wday_v_sun = 0x7f020a01;

		public static final int narrow_4334i_wday_v_thu = 0x7f020a02;

		public static final int narrow_4334i_wday_v_tue = 0x7f020a03;

		public static final int narrow_4334i_wday_v_wed = 0x7f020a04;

		public static final int narrow_4334i_wday_wed = 0x7f020a05;

		public static final int narrow_4368_0 = 0x7f020a06;

		public static final int narrow_4368_1 = 0x7f020a07;

		public static final int narrow_4368_2 = 0x7f020a08;

		public static final int narrow_4368_3 = 0x7f020a09;

		public static final int narrow_4368_4 = 0x7f020a0a;

		public static final int narrow_4368_5 = 0x7f020a0b;

		public static final int narrow_4368_6 = 0x7f020a0c;

		public static final int narrow_4368_7 = 0x7f020a0d;

		public static final int narrow_4368_8 = 0x7f020a0e;

		public static final int narrow_4368_9 = 0x7f020a0f;

		public static final int narrow_4368_hour_rv = 0x7f020a10;

		public static final int narrow_4368_hour_v = 0x7f020a11;

		public static final int narrow_4368_min_rv = 0x7f020a12;

		public static final int narrow_4368_min_v = 0x7f020a13;

		public static final int narrow_4368i_0 = 0x7f020a14;

		public static final int narrow_4368i_1 = 0x7f020a15;

		public static final int narrow_4368i_2 = 0x7f020a16;

		public static final int narrow_4368i_3 = 0x7f020a17;

		public static final int narrow_4368i_4 = 0x7f020a18;

		public static final int narrow_4368i_5 = 0x7f020a19;

		public static final int narrow_4368i_6 = 0x7f020a1a;

		public static final int narrow_4368i_7 = 0x7f020a1b;

		public static final int narrow_4368i_8 = 0x7f020a1c;

		public static final int narrow_4368i_9 = 0x7f020a1d;

		public static final int narrow_4368i_hour_rv = 0x7f020a1e;
	}

}
