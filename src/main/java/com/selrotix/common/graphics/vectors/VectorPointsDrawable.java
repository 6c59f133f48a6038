package com.selrotix.common.graphics.vectors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

import space.earlygrey.shapedrawer.ShapeDrawer;

/**
 * Draws the points of one group from the actor's position, scaled by the unit scale: an open path,
 * closed when the group is a polygon, filled when it is filled.
 */
public class VectorPointsDrawable extends Actor {

	private final ShapeDrawer drawer;
	private final VectorGroupConfiguration.VectorGroup group;

	private float unitScale = 1;

	public VectorPointsDrawable(ShapeDrawer drawer, VectorGroupConfiguration.VectorGroup group) {
		this.drawer = drawer;
		this.group = group;
	}

	public void setUnitScale(float unitScale) {
		this.unitScale = unitScale;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		List<VectorGroupConfiguration.VectorPoint> points = group.points;
		// Two floats per point, x then y, as filledPolygon expects.
		float[] vertices = new float[points.size() * 2];

		for (int i = 0; i < points.size(); i++) {
			vertices[i * 2] = getX() + points.get(i).x * unitScale;
			vertices[i * 2 + 1] = getY() + points.get(i).y * unitScale;
		}

		// The fill is drawn first, so the outline lies on top of it.
		if (group.isFilled) {
			drawer.filledPolygon(vertices, group.color);
		}

		int count = points.size();
		// A polygon adds the closing segment from the last point back to the first. An open path
		// of n points has n - 1 segments. With no points, nothing is drawn.
		int segments = group.isPolygon ? count : count - 1;

		for (int i = 0; i < segments; i++) {
			int next = (i + 1) % count;
			drawer.line(vertices[i * 2], vertices[i * 2 + 1], vertices[next * 2], vertices[next * 2 + 1],
					group.color, group.lineSize);
		}
	}
}
