package space.earlygrey.shapedrawer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.ShortArray;

/**
 * Stand-in for the ShapeDrawer library, which no package registry here serves. It holds only the
 * members this project calls and draws them for real through the batch, by stretching the given
 * (plain) texture region. The batch must be drawing.
 */
public class ShapeDrawer {

	private final Batch batch;
	private final TextureRegion region;
	private final EarClippingTriangulator triangulator = new EarClippingTriangulator();
	private final float[] quad = new float[20];

	public ShapeDrawer(Batch batch, TextureRegion region) {
		this.batch = batch;
		this.region = region;
	}

	/**
	 * Outline of the rectangle, one pixel wide.
	 */
	public void rectangle(float x, float y, float width, float height, Color color) {
		line(x, y, x + width, y, color, 1);
		line(x + width, y, x + width, y + height, color, 1);
		line(x + width, y + height, x, y + height, color, 1);
		line(x, y + height, x, y, color, 1);
	}

	public void line(float x1, float y1, float x2, float y2, Color color, float lineWidth) {
		float length = (float)Math.hypot(x2 - x1, y2 - y1);
		float degrees = MathUtils.atan2(y2 - y1, x2 - x1) * MathUtils.radiansToDegrees;
		float batchColor = batch.getPackedColor();

		batch.setColor(color);
		batch.draw(region, x1, y1 - lineWidth / 2, 0, lineWidth / 2, length, lineWidth, 1, 1, degrees);
		batch.setPackedColor(batchColor);
	}

	/**
	 * Fills the polygon given as x, y pairs; each triangle goes to the batch as a quad whose last
	 * corner repeats the third.
	 */
	public void filledPolygon(float[] vertices, Color color) {
		ShortArray triangles = triangulator.computeTriangles(vertices);
		float packed = color.toFloatBits();
		float u = (region.getU() + region.getU2()) / 2;
		float v = (region.getV() + region.getV2()) / 2;

		for (int t = 0; t < triangles.size; t += 3) {
			for (int corner = 0; corner < 4; corner++) {
				int vertex = triangles.get(t + Math.min(corner, 2)) * 2;
				int offset = corner * 5;
				quad[offset] = vertices[vertex];
				quad[offset + 1] = vertices[vertex + 1];
				quad[offset + 2] = packed;
				quad[offset + 3] = u;
				quad[offset + 4] = v;
			}
			batch.draw(region.getTexture(), quad, 0, quad.length);
		}
	}
}
