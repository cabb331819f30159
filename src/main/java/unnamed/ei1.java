/*
 * Declares a large set of single-letter abstract operations over floats, longs, ints, a Matrix, an
 * Outline and drawing types. It also holds a constant a set to JsBridgeHandler.KIND_25 and a
 * default H() that returns true unless an implementer overrides it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface ei1 {
    JsBridgeHandler a = JsBridgeHandler.KIND_25;

    default boolean H() {
        return true;
    }

    void A(long p0);

    void B(float p0);

    Matrix C();

    void D(int p0, int p1, long p2);

    float E();

    void F(float p0);

    float G();

    float I();

    float J();

    int K();

    void L(long p0);

    long M();

    float a();

    void b();

    void c(float p0);

    float d();

    void e(float p0);

    float f();

    void g();

    void h();

    long i();

    void j(long p0);

    void k(Outline p0, long p1);

    void l();

    void m(float p0);

    void n(int p0);

    float o();

    void p();

    float q();

    void r();

    void s(DrawCanvas p0);

    void t(boolean p0);

    int u();

    float v();

    void w(up0 p0, r12 p1, LayerHandle p2, DrawBlock p3);

    LayerEffect x();

    void y(int p0);

    void z();
}
