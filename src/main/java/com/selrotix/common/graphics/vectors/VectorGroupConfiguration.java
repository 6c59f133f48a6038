/*
 * Plain data for a vector drawing: a unit scale, an origin and an ordered list of groups, where
 * each group names its parent, carries style flags, its own origin and a point list. Equality and
 * hashing go by value over the fields, and floats are compared by their bit pattern.
 */
package com.selrotix.common.graphics.vectors;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class VectorGroupConfiguration {
	public float unitScale;
	public VectorPoint origin;
	/**
	 * VectorGroupDrawable refers to groups by their position in this list.
	 */
	public ArrayList<VectorGroup> groups;

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            unitScale,
            origin,
            groups
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final VectorGroupConfiguration other = (VectorGroupConfiguration)obj;
        // floatToIntBits makes NaN equal to NaN and 0.0 differ from -0.0, which matches the hashes
        // of the boxed Float values.
        return Float.floatToIntBits(unitScale) == Float.floatToIntBits(other.unitScale) &&
            Objects.equals(origin, other.origin) &&
            Objects.equals(groups, other.groups);
    }

	public static class VectorPoint {
		public float x;
		public float y;

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] {
                x,
                y
            });
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            final VectorPoint other = (VectorPoint)obj;
            return Float.floatToIntBits(x) == Float.floatToIntBits(other.x) &&
                Float.floatToIntBits(y) == Float.floatToIntBits(other.y);
        }
    }

	public static class VectorGroup {
		// parent data
		public String parentName;
		/**
		 * VectorGroupDrawable fills this from parentName, and getGroupOrigin adds each group's
		 * origin to its ancestors' origins, e.g. origin (3,4) under a parent at (1,1) sits at
		 * (4,5). Because equals and hashCode include this link, they also walk up the parent
		 * chain.
		 */
		public VectorGroup parentGroup;

		// config data
		public int index;
		/**
		 * Children match their parentName against this name; the draw order comes from list
		 * position, not from index.
		 */
		public String name;
		public Color color;
		public int lineSize;
		public boolean isFilled;
		public boolean isPolygon;

		// draw data
		public VectorPoint origin;
		/**
		 * origin is relative to the parent group's origin, or to the drawing actor's position for
		 * a root group.
		 */
		public ArrayList<VectorPoint> points;

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] {
                parentName,
                parentGroup,
                index,
                color,
                name,
                color,
                lineSize,
                isFilled,
                isPolygon,
                origin,
                points
            });
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            final VectorGroup other = (VectorGroup)obj;
            return Objects.equals(parentName, other.parentName) &&
                Objects.equals(parentGroup, other.parentGroup) &&
                index == other.index &&
                Objects.equals(name, other.name) &&
                Objects.equals(color, other.color) &&
                lineSize == other.lineSize &&
                isFilled == other.isFilled &&
                isPolygon == other.isPolygon && 
                Objects.equals(origin, other.origin) &&
                Objects.equals(points, other.points);
        }
	}
}
