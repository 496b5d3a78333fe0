/*
 * A single shared factory that builds a b_2 from what the given container's d returns for b_2.a_2.
 */
package mlkit.vision.support;

public final class VisionComponentFactory implements o7.g_2 {
    public static final VisionComponentFactory instance = new VisionComponentFactory();

    @Override
    public final Object a(o7.d_2 container) {
        return new com.google.mlkit.vision.common.internal.b_2(container.d(com.google.mlkit.vision.common.internal.b_2.a_2.class));
    }
}
