/*
 * Mutable two-component float point with rounding accessors; Math.round sends 2.5 to 3 and -2.5 to
 * -2.
 */
package ss.pchj.types;

public class Vector2 {
	public float x, y;

	public int intx() {
		return Math.round(x);
	}

	public int inty() {
		return Math.round(y);
	}
	
	public Vector2(float _x, float _y) {
		x = _x;
		y = _y;
	}

	public void Scale(float scale) {
		x *= scale;
		y *= scale;
	}
	
	static public Vector2 zero() {
		return new Vector2(0, 0);
	}
	
	static public Vector2 Minus(Vector2 v1, Vector2 v2) {
		return new Vector2(v1.x - v2.x, v1.y - v2.y);
	}
}
