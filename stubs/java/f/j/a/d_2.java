// Stand-in for Skeleton (ethanhua) com.ethanhua.skeleton.SkeletonScreen / ViewSkeletonScreen (obfuscated f.j.a.d_2):
// shown at once, it puts the skeleton layout in the view's place; hide() puts the view back.
package f.j.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class d_2 {
    private final View view, skeleton;

    d_2(View view, int layoutId) {
        this.view = view;
        ViewGroup parent = (ViewGroup) view.getParent();
        skeleton = LayoutInflater.from(view.getContext()).inflate(layoutId, parent, false);
        int index = parent.indexOfChild(view);
        parent.removeViewAt(index);
        parent.addView(skeleton, index, view.getLayoutParams());
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(skeleton);
        parent.removeViewAt(index);
        parent.addView(view, index, view.getLayoutParams());
    }
}
