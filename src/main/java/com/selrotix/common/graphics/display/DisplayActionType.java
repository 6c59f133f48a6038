/*
 * Eight single-bit int flags, each a distinct power of two, so any set of them fits in one int
 * through bitwise OR and can be tested with AND.
 */
package com.selrotix.common.graphics.display;

public class DisplayActionType {

	public static final int Actor	= 1 << 0;
	public static final int Deep	= 1 << 1;

	public static final int Background	= 1 << 2;
	public static final int Foreground	= 1 << 3;

	public static final int ForegroundColor = 1 << 4;

	public static final int Rows = 1 << 5;
	public static final int Cols = 1 << 6;

	public static final int PosXY = 1 << 7;
}
