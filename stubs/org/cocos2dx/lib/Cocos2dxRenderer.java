// Stand-in for the cocos2d-x engine's renderer: the native renderer is not loaded here, so it draws
// nothing.
package org.cocos2dx.lib;

public class Cocos2dxRenderer {
	public Cocos2dxRenderer(boolean transparent) {
	}
}
