/*
 * Static tables of mipmap resource ids that the pages hand to the adapters. They are Integer
 * arrays so PicAdapter and LogoListAdapter can take them directly. They are public, static and not
 * final, and nothing here copies them, so every page that reads one shares the same array object.
 * A tile's position is its index, so order is part of the contract: inserting, removing or moving
 * an entry shifts the pos of every later tile. Sizes, counted from the initialisers: pic0 12, pic1
 * 34, pic2 15, pic3 32, pic4 38, pic5 57, pic6 19, pic7 31, pic8 12, pic9 15, pic10 23, pic11 15.
 */
package com.bralerix.logodesign.util;

import com.bralerix.logodesign.R;

/**
 * The logos that the designer offers (pic0) and, for type 1..11, the tiles of the category page
 * that sends that type, in the page's order, so that (type, pos) names the tapped tile.
 */
public class ContentUtil {

    /**
     * Index k holds l(k+1), so pos 0 is l1 and pos 11 is l12, and valid positions run from 0 to
     * 11. Most category arrays use ids with the _1 suffix, but pic5 mixes suffixed and plain
     * names, for example f14_1 at index 13 and f15 at index 14. Entries must therefore be copied
     * exactly as written, not rebuilt from a pattern.
     */
    public static Integer[] pic0 = {
            R.mipmap.l1, R.mipmap.l2, R.mipmap.l3, R.mipmap.l4, R.mipmap.l5, R.mipmap.l6, R.mipmap.l7, R.mipmap.l8,
            R.mipmap.l9, R.mipmap.l10, R.mipmap.l11, R.mipmap.l12
    };

    // 食品
    public static Integer[] pic1 = {
            R.mipmap.a1_1, R.mipmap.a2_1, R.mipmap.a3_1, R.mipmap.a4_1, R.mipmap.a5_1, R.mipmap.a6_1, R.mipmap.a7_1, R.mipmap.a8_1,
            R.mipmap.a9_1, R.mipmap.a10_1, R.mipmap.a11_1, R.mipmap.a12_1, R.mipmap.a13_1, R.mipmap.a14_1, R.mipmap.a15_1, R.mipmap.a16_1,
            R.mipmap.a17_1, R.mipmap.a18_1, R.mipmap.a19_1, R.mipmap.a20_1, R.mipmap.a21_1, R.mipmap.a22_1, R.mipmap.a23_1, R.mipmap.a24_1,
            R.mipmap.a25_1, R.mipmap.a26_1, R.mipmap.a27_1, R.mipmap.a28_1, R.mipmap.a29_1, R.mipmap.a30_1, R.mipmap.a31_1, R.mipmap.a32_1,
            R.mipmap.a33_1, R.mipmap.a34_1
    };

    // 科技
    public static Integer[] pic2 = {
            R.mipmap.d1_1, R.mipmap.d2_1, R.mipmap.d3_1, R.mipmap.d4_1, R.mipmap.d5_1, R.mipmap.d6_1, R.mipmap.d7_1, R.mipmap.d8_1,
            R.mipmap.d9_1, R.mipmap.d10_1, R.mipmap.d11_1, R.mipmap.d12_1, R.mipmap.d13_1, R.mipmap.d14_1, R.mipmap.d15_1
    };

    // 服饰
    public static Integer[] pic3 = {
            R.mipmap.b1_1, R.mipmap.b2_1, R.mipmap.b3_1, R.mipmap.b4_1, R.mipmap.b5_1, R.mipmap.b6_1, R.mipmap.b7_1, R.mipmap.b8_1,
            R.mipmap.b9_1, R.mipmap.b10_1, R.mipmap.b11_1, R.mipmap.b12_1, R.mipmap.b13_1, R.mipmap.b14_1, R.mipmap.b15_1, R.mipmap.b16_1,
            R.mipmap.b17_1, R.mipmap.b18_1, R.mipmap.b19_1, R.mipmap.b20_1, R.mipmap.b21_1, R.mipmap.b22_1, R.mipmap.b23_1, R.mipmap.b24_1,
            R.mipmap.b25_1, R.mipmap.b26_1, R.mipmap.b27_1, R.mipmap.b28_1, R.mipmap.b29_1, R.mipmap.b30_1, R.mipmap.b31_1, R.mipmap.b32_1
    };

    // 家居
    public static Integer[] pic4 = {
            R.mipmap.c1_1, R.mipmap.c2_1, R.mipmap.c3_1, R.mipmap.c4_1, R.mipmap.c5_1, R.mipmap.c6_1, R.mipmap.c7_1, R.mipmap.c8_1,
            R.mipmap.c9_1, R.mipmap.c10_1, R.mipmap.c11_1, R.mipmap.c12_1, R.mipmap.c13_1, R.mipmap.c14_1, R.mipmap.c15_1, R.mipmap.c16_1,
            R.mipmap.c17_1, R.mipmap.c18_1, R.mipmap.c19_1, R.mipmap.c20_1, R.mipmap.c21_1, R.mipmap.c22_1, R.mipmap.c23_1, R.mipmap.c24_1,
            R.mipmap.c25_1, R.mipmap.c26_1, R.mipmap.c27_1, R.mipmap.c28_1, R.mipmap.c29_1, R.mipmap.c30_1, R.mipmap.c31_1, R.mipmap.c32_1,
            R.mipmap.c33_1, R.mipmap.c34_1, R.mipmap.c35_1, R.mipmap.c36_1, R.mipmap.c37_1, R.mipmap.c38_1
    };

    // 媒体
    public static Integer[] pic5 = {
            R.mipmap.f1_1, R.mipmap.f2_1, R.mipmap.f3_1, R.mipmap.f4_1, R.mipmap.f5_1, R.mipmap.f6_1, R.mipmap.f7_1, R.mipmap.f8_1,
            R.mipmap.f9_1, R.mipmap.f10_1, R.mipmap.f11_1, R.mipmap.f12_1, R.mipmap.f13_1, R.mipmap.f14_1, R.mipmap.f15, R.mipmap.f16,
            R.mipmap.f17, R.mipmap.f18, R.mipmap.f19, R.mipmap.f20, R.mipmap.f21, R.mipmap.f22, R.mipmap.f23, R.mipmap.f24,
            R.mipmap.f25, R.mipmap.f26, R.mipmap.f27_1, R.mipmap.f28_1, R.mipmap.f29, R.mipmap.f30, R.mipmap.f31, R.mipmap.f32,
            R.mipmap.f33, R.mipmap.f34, R.mipmap.f35, R.mipmap.f36, R.mipmap.f37, R.mipmap.f38, R.mipmap.f39, R.mipmap.f40,
            R.mipmap.f41, R.mipmap.f42_1, R.mipmap.f43_1, R.mipmap.f44_1, R.mipmap.f45_1, R.mipmap.f46_1, R.mipmap.f47_1, R.mipmap.f48_1,
            R.mipmap.f49_1, R.mipmap.f50, R.mipmap.f51, R.mipmap.f52_1, R.mipmap.f53_1, R.mipmap.f54_1, R.mipmap.f55_1, R.mipmap.f56_1,
            R.mipmap.f57_1
    };

    // 旅游
    public static Integer[] pic6 = {
            R.mipmap.h1_1, R.mipmap.h2_1, R.mipmap.h3_1, R.mipmap.h4_1, R.mipmap.h5_1, R.mipmap.h6_1, R.mipmap.h7_1, R.mipmap.h8_1,
            R.mipmap.h9_1, R.mipmap.h10_1, R.mipmap.h11_1, R.mipmap.h12_1, R.mipmap.h13_1, R.mipmap.h14_1, R.mipmap.h15_1, R.mipmap.h16_1,
            R.mipmap.h17_1, R.mipmap.h18_1, R.mipmap.h19_1
    };

    // 金融
    public static Integer[] pic7 = {
            R.mipmap.e1_1, R.mipmap.e2_1, R.mipmap.e3_1, R.mipmap.e4_1, R.mipmap.e5_1, R.mipmap.e6_1, R.mipmap.e7_1, R.mipmap.e8_1,
            R.mipmap.e9_1, R.mipmap.e10_1, R.mipmap.e11_1, R.mipmap.e12_1, R.mipmap.e13_1, R.mipmap.e14_1, R.mipmap.e15_1, R.mipmap.e16_1,
            R.mipmap.e17_1, R.mipmap.e18_1, R.mipmap.e19_1, R.mipmap.e20_1, R.mipmap.e21_1, R.mipmap.e22_1, R.mipmap.e23_1, R.mipmap.e24_1,
            R.mipmap.e25_1, R.mipmap.e26_1, R.mipmap.e27_1, R.mipmap.e28_1, R.mipmap.e29_1, R.mipmap.e30_1, R.mipmap.e31_1
    };

    // 教育
    public static Integer[] pic8 = {
            R.mipmap.g1_1, R.mipmap.g2_1, R.mipmap.g3_1, R.mipmap.g4_1, R.mipmap.g5_1, R.mipmap.g6_1, R.mipmap.g7_1, R.mipmap.g8_1,
            R.mipmap.g9_1, R.mipmap.g10_1, R.mipmap.g11_1, R.mipmap.g12_1
    };

    // 医美
    public static Integer[] pic9 = {
            R.mipmap.i1_1, R.mipmap.i2_1, R.mipmap.i3_1, R.mipmap.i4_1, R.mipmap.i5_1, R.mipmap.i6_1, R.mipmap.i7_1, R.mipmap.i8_1,
            R.mipmap.i9_1, R.mipmap.i10_1, R.mipmap.i11_1, R.mipmap.i12_1, R.mipmap.i13_1, R.mipmap.i14_1, R.mipmap.i15_1
    };

    // 汽车
    public static Integer[] pic10 = {
            R.mipmap.j1_1, R.mipmap.j2_1, R.mipmap.j3_1, R.mipmap.j4_1, R.mipmap.j5_1, R.mipmap.j6_1, R.mipmap.j7_1, R.mipmap.j8_1,
            R.mipmap.j9_1, R.mipmap.j10_1, R.mipmap.j11_1, R.mipmap.j12_1, R.mipmap.j13_1, R.mipmap.j14_1, R.mipmap.j15_1, R.mipmap.j16_1,
            R.mipmap.j17_1, R.mipmap.j18_1, R.mipmap.j19_1, R.mipmap.j20_1, R.mipmap.j21_1, R.mipmap.j22_1, R.mipmap.j23_1
    };

    // 体育
    public static Integer[] pic11 = {
            R.mipmap.k1_1, R.mipmap.k2_1, R.mipmap.k3_1, R.mipmap.k4_1, R.mipmap.k5_1, R.mipmap.k6_1, R.mipmap.k7_1, R.mipmap.k8_1,
            R.mipmap.k9_1, R.mipmap.k10_1, R.mipmap.k11_1, R.mipmap.k12_1, R.mipmap.k13_1, R.mipmap.k14_1, R.mipmap.k15_1
    };
}
