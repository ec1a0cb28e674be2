/*
 * Fixes spanCount at 2 through the protected constructor; all the offset arithmetic is the
 * parent's.
 */
package com.bralerix.logodesign.util;

/**
 * Even spacing around the tiles of a two-column grid.
 */
public class SpaceItem2Decoration extends SpaceItemDecoration {

    public SpaceItem2Decoration(int space) {
        super(space, 2);
    }
}
