/*
 * Renders a VectorGroupConfiguration with a ShapeDrawer. On a configuration change it lists the
 * group indices depth first, with parents before their children, builds one VectorPointsDrawable
 * per entry, resolves parent links and passes on the unit scale. Each draw places every child
 * actor at this actor's position plus its summed origin times the unit scale, adds debug crosses
 * and prints each group to standard output.
 */
package com.selrotix.common.graphics.vectors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

import space.earlygrey.shapedrawer.ShapeDrawer;

public class VectorGroupDrawable extends Actor {

	final static boolean isDebug = true;

	/**
	 * Shared by all instances and raised once per construction.
	 */
	private static int id = 0;

	private ShapeDrawer drawer;
	/**
	 * drawOrder holds indices into config.groups, and drawActors is built in the same order, so
	 * element k of each list belongs together.
	 */
	private final List<Integer> drawOrder;
	private final List<VectorPointsDrawable> drawActors;
	private VectorGroupConfiguration config;

	private VectorDebug.CrossInfo debugOrigin;

	private float unitScale;

	/**
	 * getGroupOrigin reuses this vector, so draw allocates nothing per group; its value holds only
	 * until the next call.
	 */
	private final Vector2 tmpGroupOrigin = new Vector2();

	public VectorGroupDrawable(ShapeDrawer drawer) {
		this(drawer, null);
	}

	public VectorGroupDrawable(ShapeDrawer drawer, VectorGroupConfiguration config) {

		id++;

		this.drawer = drawer;
		this.drawOrder = new ArrayList<>();
		this.drawActors = new ArrayList<>();

		this.debugOrigin = new VectorDebug.CrossInfo(0, 0, Color.RED, 23, 1);

		setConfig(config);

	}

	public void setConfig(VectorGroupConfiguration config) {

		// True unless both are null or they are equal by value, and that equality includes the
		// parentGroup links that configChanged fills in.
		final boolean isConfigChanged = ((this.config == null && config == null) ||
				//
				(this.config != null && this.config.equals(config)) ||
				//
				(config != null && config.equals(this.config))) == false;

		this.config = config;

		if (isConfigChanged) {
			configChanged();
		}
	}

	protected void configChanged() {

		// With a null config, drawOrder stays empty, so draw shows only the origin cross.
		drawOrder.clear();

		// The steps run in this order because createDrawActors reads drawOrder and setUnitScale
		// reaches the actors that it builds.
		if (config != null) {

			// order to process
			drawOrder.addAll(createDrawOrder(config.groups, null));

			// create draw actors
			createDrawActors(drawOrder);

			// normalize parents
			normalizeParent(config.groups);

			// set units
			setUnitScale(config.unitScale);
		}
	}

	void setUnitScale(float unitScale) {
		this.unitScale = unitScale;

		for (VectorPointsDrawable actor : drawActors) {
			actor.setUnitScale(unitScale);
		}
	}

	private void createDrawActors(List<Integer> drawOrder) {

		drawActors.clear();

		for (int index : drawOrder) {

			VectorGroupConfiguration.VectorGroup group = config.groups.get(index);
			VectorPointsDrawable actor = new VectorPointsDrawable(drawer, group);
			actor.setName(group.name);

			drawActors.add(actor);
		}
	}

	private void normalizeParent(List<VectorGroupConfiguration.VectorGroup> groups) {

		if (groups == null) {
			return;
		}

		for (VectorGroupConfiguration.VectorGroup group : config.groups) {

			if (group.parentName == null) {
				continue;
			}

			// A parentName that matches no group leaves parentGroup null.
			group.parentGroup = findByName(group.parentName);
		}
	}

	private VectorGroupConfiguration.VectorGroup findByName(String name) {
		for (VectorGroupConfiguration.VectorGroup group : config.groups) {

			if (name.equals(group.name)) {
				return group;
			}
		}

		return null;
	}

	/**
	 * Example: groups A, B under A, C, and D under B give [0, 1, 3, 2], since A is a root,
	 * recursion adds B and then D, and C follows. A group whose parent is never reached from a
	 * root is not listed and so is not drawn.
	 */
	private List<Integer> createDrawOrder(List<VectorGroupConfiguration.VectorGroup> groups, String parentName) {

		if (groups == null) {
			return new ArrayList<Integer>(0);
		}

		List<Integer> order = new ArrayList<Integer>();

		for (int i = 0; i < groups.size(); i++) {
			VectorGroupConfiguration.VectorGroup group = groups.get(i);

			// A null or empty parentName marks a root, and each level rescans the whole list.
			if ((parentName == null
					//
					&& (group.parentName == null || group.parentName.length() == 0)
					//
			) || (parentName != null && parentName.equals(group.parentName))) {

				// item
				order.add(i);

				// inner items
				List<Integer> innerOrder = createDrawOrder(groups, group.name);
				order.addAll(innerOrder);
			}
		}

		return order;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		float x = getX();
		float y = getY();

		drawOrigin(batch, parentAlpha, x, y);

		for (int k = 0; k < drawOrder.size(); k++) {
			int i = drawOrder.get(k);

			VectorGroupConfiguration.VectorGroup group = config.groups.get(i);
			Vector2 originGroup = getGroupOrigin(group);

			// draw group path; actors are stored in draw order
			VectorPointsDrawable actor = drawActors.get(k);
			// Example: actor at (100,50), unit scale 2 and summed origin (4,5) give (108,60).
			drawGroup(batch, parentAlpha, actor, //
					x + originGroup.x * unitScale, y + originGroup.y * unitScale);

			// debug - path origin
			VectorDebug.group(drawer, group, x + originGroup.x * unitScale, y + originGroup.y * unitScale, unitScale, debugOrigin);

			// Runs on every draw call for every group and needs group.origin to be non-null.
			System.out
					.println(group.name + //
							"[" + group.origin.x + "," + group.origin.y + "]" + //
							", origin: " + originGroup + //
							", points: " + group.points + //
							"");
		}

	}

	private void drawOrigin(Batch batch, float parentAlpha, float x, float y) {
		VectorDebug.cross(drawer, debugOrigin, x, y);
	}

	private void drawGroup(Batch batch, float parentAlpha, VectorPointsDrawable actor, float x, float y) {

		// set position
		actor.setPosition(x, y);

		// draw actor
		actor.draw(batch, parentAlpha);

		// debug origin
		VectorDebug.cross(drawer, debugOrigin, x, y);
	}

	private Vector2 getGroupOrigin(VectorGroupConfiguration.VectorGroup group) {

		tmpGroupOrigin.set(0, 0);

		VectorGroupConfiguration.VectorGroup tmpGroup = group;

		boolean hasParent = false;

		// Adds the group's own origin and then each ancestor's until a group has no parent; parent
		// links must not form a cycle, or the loop never ends.
		do {

			hasParent = tmpGroup.parentGroup != null;
			tmpGroupOrigin.add(tmpGroup.origin.x, tmpGroup.origin.y);

			if (hasParent) {
				tmpGroup = tmpGroup.parentGroup;
			}

		} while (hasParent);

		return tmpGroupOrigin;
	}

	@Override
	protected void positionChanged() {
		System.out.println("positionChanged(): [" + getX() + "," + getY() + "]" + " TODO: devuser: this is bullshit!");
	}
}
