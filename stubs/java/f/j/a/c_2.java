// Stand-in for Skeleton (ethanhua) com.ethanhua.skeleton.Skeleton (obfuscated f.j.a.c_2): b = bind(View), giving the
// ViewSkeletonScreen.Builder (c_2.a: j load, l show; the shimmer options i duration, k shimmer, h color, g angle are
// taken and dropped, the stand-in's skeleton does not shimmer).
package f.j.a;

import android.view.View;

public class c_2 {
    public static a b(View view) {
        return new a(view);
    }

    public static class a {
        private final View view;
        private int layoutId;

        a(View view) {
            this.view = view;
        }

        public a j(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public a i(int duration) {
            return this;
        }

        public a k(boolean shimmer) {
            return this;
        }

        public a h(int color) {
            return this;
        }

        public a g(int angle) {
            return this;
        }

        public d_2 l() {
            return new d_2(view, layoutId);
        }
    }
}
