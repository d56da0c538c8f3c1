// Stand-in for the SVGA player (renderer): a parsed animation; the stand-in keeps no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
