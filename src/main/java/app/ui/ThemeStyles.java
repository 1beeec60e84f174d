/*
 * Holds 34 shared U.a_2 constants, built once when the class is first initialized. Each one wraps
 * an int constant, a lambda taken from StyleLambdas or ExtraStyleLambdas, and false. Other code
 * reads them directly as content arguments; for example, ContentLambda2 passes Style30, Style31
 * and Style02 to its buttons.
 */
package app.ui;

/**
 * Declared abstract with only static members, so it cannot be instantiated and serves only as a
 * holder for these fields.
 */
public abstract class ThemeStyles {
    /**
     * Each field is final and assigned once in the static initializer. Reading any of them runs
     * that initializer, which in turn initializes StyleLambdas and ExtraStyleLambdas.
     */
    public static final U.a_2 Style01;
    public static final U.a_2 Style02;
    public static final U.a_2 Style03;
    public static final U.a_2 Style04;
    public static final U.a_2 Style05;
    public static final U.a_2 Style06;
    public static final U.a_2 Style07;
    public static final U.a_2 Style08;
    public static final U.a_2 Style09;
    public static final U.a_2 Style10;
    public static final U.a_2 Style11;
    public static final U.a_2 Style12;
    public static final U.a_2 Style13;
    public static final U.a_2 Style14;
    public static final U.a_2 Style15;
    public static final U.a_2 Style16;
    public static final U.a_2 Style17;
    public static final U.a_2 Style18;
    public static final U.a_2 Style19;
    public static final U.a_2 Style20;
    public static final U.a_2 Style21;
    public static final U.a_2 Style22;
    public static final U.a_2 Style23;
    public static final U.a_2 Style24;
    public static final U.a_2 Style25;
    public static final U.a_2 Style26;
    public static final U.a_2 Style27;
    public static final U.a_2 Style28;
    public static final U.a_2 Style29;
    public static final U.a_2 Style30;
    public static final U.a_2 Style31;
    public static final U.a_2 Style32;
    public static final U.a_2 Style33;
    public static final U.a_2 Style34;

    static {
        // No initializer reads another StyleNN field, so the assignments do not depend on their
        // order. 14 fields wrap StyleLambdas values and 20 wrap ExtraStyleLambdas values.
        Style01 = new U.a_2(1925169673, StyleLambdas.style01, false);
        // Style02 is the only one among 01 to 08 taken from ExtraStyleLambdas. The number on each
        // field matches the number of the lambda it wraps.
        Style02 = new U.a_2(-1078887982, ExtraStyleLambdas.style02, false);
        Style03 = new U.a_2(1127626558, StyleLambdas.style03, false);
        Style04 = new U.a_2(1822273565, StyleLambdas.style04, false);
        Style05 = new U.a_2(-904576810, StyleLambdas.style05, false);
        Style06 = new U.a_2(-333347467, StyleLambdas.style06, false);
        Style07 = new U.a_2(1922510221, StyleLambdas.style07, false);
        Style08 = new U.a_2(1118094956, StyleLambdas.style08, false);
        Style09 = new U.a_2(-1030750478, ExtraStyleLambdas.style09, false);
        Style10 = new U.a_2(-911974484, ExtraStyleLambdas.style10, false);
        Style11 = new U.a_2(2031747893, ExtraStyleLambdas.style11, false);
        Style12 = new U.a_2(-1463440093, ExtraStyleLambdas.style12, false);
        Style13 = new U.a_2(141775327, StyleLambdas.style13, false);
        Style14 = new U.a_2(1716426845, ExtraStyleLambdas.style14, false);
        Style15 = new U.a_2(1129980376, ExtraStyleLambdas.style15, false);
        Style16 = new U.a_2(1672013711, ExtraStyleLambdas.style16, false);
        Style17 = new U.a_2(1793550151, ExtraStyleLambdas.style17, false);
        Style18 = new U.a_2(237979943, ExtraStyleLambdas.style18, false);
        Style19 = new U.a_2(213439312, ExtraStyleLambdas.style19, false);
        Style20 = new U.a_2(-148558904, ExtraStyleLambdas.style20, false);
        Style21 = new U.a_2(-1704129112, ExtraStyleLambdas.style21, false);
        Style22 = new U.a_2(-1728669743, ExtraStyleLambdas.style22, false);
        Style23 = new U.a_2(863875733, StyleLambdas.style23, false);
        Style24 = new U.a_2(-529057676, StyleLambdas.style24, false);
        Style25 = new U.a_2(-1529216372, StyleLambdas.style25, false);
        Style26 = new U.a_2(-1965473873, ExtraStyleLambdas.style26, false);
        Style27 = new U.a_2(393884134, ExtraStyleLambdas.style27, false);
        Style28 = new U.a_2(1033662927, ExtraStyleLambdas.style28, false);
        Style29 = new U.a_2(-738246214, ExtraStyleLambdas.style29, false);
        // Style30 and Style31 are the content that ContentLambda2 passes in its kinds 0 and 1.
        Style30 = new U.a_2(1439078829, ExtraStyleLambdas.style30, false);
        Style31 = new U.a_2(-1585082180, ExtraStyleLambdas.style31, false);
        Style32 = new U.a_2(1416080100, StyleLambdas.style32, false);
        Style33 = new U.a_2(1535962064, StyleLambdas.style33, false);
        Style34 = new U.a_2(-1149462234, StyleLambdas.style34, false);
    }
}
