// Stand-in for a decoded SVGA animation (type only; nothing decodes here).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
