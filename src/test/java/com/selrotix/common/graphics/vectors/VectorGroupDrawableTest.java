/*
 * Builds three groups chained by parent name, draws once through a batch that draws nothing, then
 * reads the private drawActors list by reflection. The test checks that parents come before
 * children and that each position adds the scaled origins of its ancestors.
 */
package com.selrotix.common.graphics.vectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import space.earlygrey.shapedrawer.ShapeDrawer;

class VectorGroupDrawableTest {

	/**
	 * A batch that draws nothing, so the drawable runs without a GL context.
	 */
	private final Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(),
			new Class<?>[] {Batch.class},
			(proxy, method, args) -> method.getReturnType() == float.class ? 0f
					: method.getReturnType() == boolean.class ? false : null);

	@Test
	void parentsAreDrawnBeforeChildrenAtTheSumOfTheirOrigins() throws Exception {
		VectorGroupConfiguration config = new VectorGroupConfiguration();
		config.unitScale = 10;
		// The child is listed first, so the expected order can only come from the parent links.
		config.groups = new ArrayList<>(List.of(group("hand", "arm", 0.5f, 0), group("arm", "body", 1, 2),
				group("body", null, 3, 4)));

		VectorGroupDrawable drawable = new VectorGroupDrawable(new ShapeDrawer(batch, new TextureRegion()), config);
		// The drawable's position is the start to which each scaled origin is added.
		drawable.setPosition(10, 20);
		drawable.draw(batch, 1);

		// Reflection reaches the private list, so renaming that field breaks the test.
		Field field = VectorGroupDrawable.class.getDeclaredField("drawActors");
		field.setAccessible(true);
		List<String> drawn = new ArrayList<>();
		for (Actor actor : (List<? extends Actor>) field.get(drawable)) {
			drawn.add(actor.getName() + "@" + actor.getX() + "," + actor.getY());
		}

		// Body is 10 + 3 × 10 = 40 and 20 + 4 × 10 = 60. Arm adds 10 and 20 to give 50 and 80, and
		// hand adds 5 and 0 to give 55 and 80.
		assertEquals(List.of("body@40.0,60.0", "arm@50.0,80.0", "hand@55.0,80.0"), drawn);
	}

	private static VectorGroupConfiguration.VectorGroup group(String name, String parentName, float x, float y) {
		VectorGroupConfiguration.VectorGroup group = new VectorGroupConfiguration.VectorGroup();
		group.name = name;
		group.parentName = parentName;
		group.color = Color.WHITE;
		group.lineSize = 1;
		group.isPolygon = true;
		group.isFilled = true;
		group.origin = point(x, y);
		// Each group gets three points, forming a closed, filled triangle.
		group.points = new ArrayList<>(List.of(point(0, 0), point(1, 0), point(1, 1)));
		return group;
	}

	private static VectorGroupConfiguration.VectorPoint point(float x, float y) {
		VectorGroupConfiguration.VectorPoint point = new VectorGroupConfiguration.VectorPoint();
		point.x = x;
		point.y = y;
		return point;
	}
}
