// Stands in for com.luck.picture.lib.PictureSelectionModel under the obfuscated members the code chains; hands on to the real one.
package f.o.a.a;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

public final class k0 {
    private final PictureSelectionModel model;

    k0(PictureSelectionModel model) { this.model = model; }

    public k0 g(boolean b) { model.circleDimmedLayer(b); return this; }

    public k0 x(boolean b) { model.freeStyleCropEnabled(b); return this; }

    public k0 A(ImageEngine engine) { model.imageEngine(engine); return this; }

    public k0 G(boolean b) { model.isCamera(b); return this; }

    public k0 J(boolean b) { model.isCompress(b); return this; }

    public k0 L(boolean b) { model.isEnableCrop(b); return this; }

    public k0 e0(boolean b) { model.isSingleDirectReturn(b); return this; }

    public k0 q0(int max) { model.maxSelectNum(max); return this; }

    public k0 u0(int kb) { model.minimumCompressSize(kb); return this; }

    public k0 L0(int mode) { model.selectionMode(mode); return this; }

    public k0 Z0(PictureWindowAnimationStyle style) { model.setPictureWindowAnimationStyle(style); return this; }

    public k0 a1(int orientation) { model.setRequestedOrientation(orientation); return this; }

    public k0 g1(boolean b) { model.showCropFrame(b); return this; }

    public k0 j1(int themeId) { model.theme(themeId); return this; }

    public k0 n1(int x, int y) { model.withAspectRatio(x, y); return this; }

    // Through a method handle: javac cannot weigh forResult's overloads without androidx.activity's result API, which is
    // not on the class path, and reflection's getMethod would load every overload's parameter types.
    public void u(int requestCode) {
        try {
            java.lang.invoke.MethodHandles.publicLookup().findVirtual(PictureSelectionModel.class, "forResult",
                    java.lang.invoke.MethodType.methodType(void.class, int.class)).invoke(model, requestCode);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
