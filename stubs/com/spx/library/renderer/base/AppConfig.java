// Stand-in for the spx egl library's com.spx.library.renderer.base.AppConfig (unpublished, served nowhere):
// the base type of the renderers an MPlayerView takes from createRenderer. The stand-in player plays straight
// onto its view without a GL filter chain, so it asks nothing of them but to be let go on release.
package com.spx.library.renderer.base;

public abstract class AppConfig {
    /** Called by the player when it is released; a renderer that holds GL or surface resources frees them here. */
    public void release() {
        // Holds nothing of its own.
    }
}
