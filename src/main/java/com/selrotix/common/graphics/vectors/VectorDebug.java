package com.selrotix.common.graphics.vectors;

import com.badlogic.gdx.graphics.Color;

import space.earlygrey.shapedrawer.ShapeDrawer;

/**
 * Debug marks for vector drawing: a cross at a position and a cross at each point of a group.
 */
public final class VectorDebug {

	private VectorDebug() {
	}

	/**
	 * A cross of the given size and line width, offset by x and y from where it is drawn.
	 */
	public static class CrossInfo {
		public final int x;
		public final int y;
		public final Color color;
		public final int size;
		public final int lineWidth;

		public CrossInfo(int x, int y, Color color, int size, int lineWidth) {
			this.x = x;
			this.y = y;
			this.color = color;
			this.size = size;
			this.lineWidth = lineWidth;
		}
	}

	public static void cross(ShapeDrawer drawer, CrossInfo info, float x, float y) {
		// The info offsets are added to the position given here. For example, info (2, -1) drawn
		// at (10, 10) centers the cross at (12, 9).
		float centerX = x + info.x;
		float centerY = y + info.y;
		// The cross reaches half the size on each side of the center. Size 10 spans from center -
		// 5 to center + 5.
		float half = info.size / 2f;

		drawer.line(centerX - half, centerY, centerX + half, centerY, info.color, info.lineWidth);
		drawer.line(centerX, centerY - half, centerX, centerY + half, info.color, info.lineWidth);
	}

	public static void group(ShapeDrawer drawer, VectorGroupConfiguration.VectorGroup group, float x, float y,
			float unitScale, CrossInfo info) {
		for (VectorGroupConfiguration.VectorPoint point : group.points) {
			// Only the point coordinates are scaled, not the start position. Point (2, 3) at unit
			// scale 10 from (5, 5) marks (25, 35).
			cross(drawer, info, x + point.x * unitScale, y + point.y * unitScale);
		}
	}
}
