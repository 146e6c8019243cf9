// Stand-in for the GL effect types that only the RenderController interface names; nothing draws here.
package app.render;

public final class GLEffects {
    public interface EffectFilter {
    }
}
