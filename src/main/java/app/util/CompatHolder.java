/*
 * Multi-purpose adapter in which each constructor records a numeric kind and stores one object in
 * value, and most interface methods cast value to the type they need, so a casting method called
 * on a holder built around another object throws ClassCastException. Kind 16 wraps a
 * ContentInfo.Builder that setExtras, v and y configure before h builds it into a kind-17 holder
 * read by e, f, r and s. Kind 27 wraps app.session.i for n, p, x, c and a. Kind 21 keeps
 * per-pointer history for produceChanges, and d and m share handler tokens keyed by menu item.
 */
package app.util;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import l.LinkSelection;

import p1.BackendStatus;
import p1.l0_2;

import r.BackendCheckAction;

public class CompatHolder implements p1.m_2, i5.t_2, LinkSelection, k.o_2, l.E_2, p1.c_2, p1.f, q1.m_2, r.s_2, BackendCheckAction {
    /**
     * Set once by a constructor; only get and toString branch on it, and no other method checks it
     * before casting value.
     */
    public final int kind;
    /**
     * Mutable and public: ValueHolder's static block builds a kind-0 holder and assigns value
     * afterwards.
     */
    public Object value;

    // --- Constructors ---

    public CompatHolder(Context context) {
        this.kind = 3;
        // Kind 3 keeps the preferences file named folder_access; mode 0 is Context.MODE_PRIVATE.
        this.value = context.getSharedPreferences("folder_access", 0);
    }

    public CompatHolder(ClipData clip, int source) {
        this.kind = 16;
        this.value = app.playback.MiscBuilderHelper.newContentInfoBuilder(clip, source);
    }

    public CompatHolder(ContentInfo contentInfo) {
        this.kind = 17;
        // Dereferences the argument so a null ContentInfo throws NullPointerException here instead
        // of in a later getter.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public CompatHolder(View view) {
        this.kind = 19;
        // From API 30 the view goes into a p1.u_2 with its n field set; earlier releases get a
        // nested kind-18 holder whose value is the view itself, the shape hideSoftInput and
        // showSoftInput cast to.
        if (Build.VERSION.SDK_INT >= 30) {
            p1.u_2 wrapper = new p1.u_2(view, 18);
            wrapper.n = view;
            this.value = wrapper;
        } else {
            this.value = new CompatHolder(view, 18);
        }
    }

    public CompatHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public CompatHolder(R0.b_2 acceleration) {
        this.kind = 20;
        // Field a of the collector comes from q.P_2.a; field b scales acceleration.b() by 386.0878
        // * 160 * 0.84, about 51890.2, so b() returning 1 gives b near 51890.
        float friction = q.P_2.a;
        q.F_2 collector = new q.F_2(0);
        collector.a = friction;
        float accel = acceleration.b();
        float density = q.G_2.a;
        collector.b = accel * 386.0878f * 160.0f * 0.84f;
        this.value = collector;
    }

    public CompatHolder(int kind, boolean unused) {
        // Leaves value null; callers assign it afterwards, as ValueHolder does with kind 0.
        this.kind = kind;
    }

    public CompatHolder(float x, float y) {
        this.kind = 25;
        // Kind 25: get returns this single r.B_2 for every index.
        this.value = new r.B_2(x, y, 0.01f);
    }

    public CompatHolder(float x, float y, r.r_2 shape) {
        this.kind = 27;
        r.s_2 shapeAdapter;
        // With a shape, builds one r.B_2 per index in the range from a.FlagUtils.Z(0, shape.b()),
        // each sharing x and y and taking shape.a(index) as its third argument; without one, a
        // kind-25 holder supplies the same point for any index.
        if (shape != null) {
            L4.l_2 adapter = new L4.l_2();
            shapeAdapter = adapter;
            kotlin.ranges.IntRange range = a.FlagUtils.Z(0, shape.b());
            ArrayList<r.B_2> points = new ArrayList<>(e4.o_2.A0(range));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                points.add(new r.B_2(x, y, shape.a(index)));
            }
            adapter.l = points;
        } else {
            shapeAdapter = new CompatHolder(x, y);
        }
        // Either adapter is wrapped in app.session.i, the object that n, p, x, c and a delegate
        // to.
        this.value = new app.session.i(shapeAdapter);
    }

    public CompatHolder(int kind) {
        this.kind = kind;
        // Kinds 21 and 23 get dedicated objects; every other kind, including unexpected ones, gets
        // t4.a_2.k applied to the main looper.
        switch (kind) {
            case 21:
                // Kind 21's map is the per-pointer history that produceChanges reads and rewrites.
                this.value = new o.m_2(null);
                break;
            case 23:
                this.value = new q1.e_2(this);
                break;
            default:
                this.value = t4.a_2.k(Looper.getMainLooper());
                break;
        }
    }

    // --- Static factory ---

    public static CompatHolder obtainCollectionItemInfo(boolean selected, int rowIndex, int rowSpan, int colIndex, int colSpan) {
        // The heading argument is always false; the result is a kind-22 holder around the
        // framework CollectionItemInfo.
        AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, colIndex, colSpan, false, selected);
        return new CompatHolder(info, 22);
    }

    // --- Public API ---

    @Override
    public r.r_2 n(long durationUs, r.r_2 input, r.r_2 output, r.r_2 force) {
        // Requires value to be an app.session.i, as the kind-27 constructor sets; anything else
        // throws ClassCastException.
        return ((app.session.i) value).n(durationUs, input, output, force);
    }

    @Override
    public r.r_2 p(long durationUs, r.r_2 input, r.r_2 output, r.r_2 force) {
        return ((app.session.i) value).p(durationUs, input, output, force);
    }

    @Override
    public r.r_2 x(r.r_2 input, r.r_2 output, r.r_2 force) {
        return ((app.session.i) value).x(input, output, force);
    }

    public q1.d_2 getNodeAt(int index) {
        return null;
    }

    public int getSpanCount() {
        return 1;
    }

    public q1.d_2 getNodeAtIndex(int index) {
        return null;
    }

    public boolean performAction(int action, int arg, Bundle extras) {
        return false;
    }

    public void onCallback(int actionId, q1.d_2 nodeInfo, String eventName, Bundle extras) {
    }

    public void onEventReceived(V1.e_2 event) {
    }

    public void hideSoftInput() {
        // Expects value to be a View, such as the one a kind-18 holder keeps; a null value makes
        // this a no-op.
        View view = (View) value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void inset(float left, float top, float right, float bottom) {
        g5.s_2 drawContext = (g5.s_2) value;
        f0.q_2 transform = drawContext.n();
        // The new size is the current size shrunk by both insets on each axis: 100 by 80 with left
        // 10, right 20, top 5 and bottom 5 becomes 70 by 70.
        long size = a.FlagUtils.c(e0.f.d(drawContext.w()) - (right + left), e0.f.b(drawContext.w()) - (bottom + top));
        // Checked before H so a negative result never reaches the draw context; the negated >=
        // comparisons also reject NaN.
        if (!(e0.f.d(size) >= 0.0f) || !(e0.f.b(size) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        drawContext.H(size);
        transform.i(left, top);
    }

    // Builds the list of pointer changes, pairing each pointer with its previously recorded state
    public app.session.u_2 produceChanges(E.w_2 event, x0.s_2 positionCalculator) {
        // Requires value to be the kind-21 o.m_2 keyed by pointer id (field a); each pointer's
        // lookup happens before its entry is rewritten, so the previous fields always describe the
        // earlier event.
        ArrayList pointers = (ArrayList) event.l;
        int size = pointers.size();
        o.m_2 changes = new o.m_2(size);
        int count = pointers.size();
        for (int i = 0; i < count; i++) {
            q0.t_2 pointer = (q0.t_2) pointers.get(i);
            o.m_2 previousData = (o.m_2) value;
            q0.s_2 previous = (q0.s_2) previousData.b(pointer.a);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no recorded entry reports its current b and d as its previous values,
            // with previousDown false.
            if (previous == null) {
                previousTime = pointer.b;
                previousPosition = pointer.d;
                previousDown = false;
            } else {
                // The stored position is converted through positionCalculator.D each time it is
                // read back.
                previousPosition = positionCalculator.D(previous.b);
                previousTime = previous.a;
                previousDown = previous.c;
            }
            changes.e(pointer.a, new q0.r_2(pointer.a, pointer.b, pointer.d, pointer.e, pointer.f,
                    previousTime, previousPosition, previousDown, pointer.g, pointer.i_2, pointer.j, pointer.k));
            long id = pointer.a;
            boolean down = pointer.e;
            // Only down pointers stay in the history: id 7 pressed is stored as (b, c, true); when
            // a later event reports it up, that entry is still paired in first, then removed.
            if (down) {
                previousData.e(id, new q0.s_2(pointer.b, pointer.c, down));
            } else {
                previousData.f(id);
            }
        }
        return new app.session.u_2(changes, event);
    }

    @Override
    public int e() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public ClipData f() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public boolean g(View view) {
        SwipeDismissBehavior<?> behavior = (SwipeDismissBehavior<?>) value;
        // Returns false when behavior.r rejects the view, leaving the view untouched.
        if (!behavior.r(view)) {
            return false;
        }
        boolean isRtl;
        Field viewsField = p1.J_2.a;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        if (view.getLayoutDirection() == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        int swipeDir = behavior.d;
        int direction = 1;
        // Swipe direction 0 under right-to-left, or 1 under left-to-right, moves the view left;
        // any other combination, including other values of d, moves it right. Width 300 with d 0
        // and left-to-right gives an offset of +300.
        if ((swipeDir == 0 && isRtl) || (swipeDir == 1 && !isRtl)) {
            direction = -1;
        }
        view.offsetLeftAndRight(direction * view.getWidth());
        // The view ends one full width away from where it was, fully transparent.
        view.setAlpha(0.0f);
        return true;
    }

    @Override
    public r.A_2 get(int index) {
        // The index is ignored; both branches return the same value, cast according to kind.
        switch (kind) {
            case 25:
                return (r.B_2) value;
            default:
                return (r.A_2) value;
        }
    }

    @Override
    public p1.g_2 h() {
        // Builds the kind-16 builder and wraps the result as a kind-17 holder inside p1.g_2.
        return new p1.g_2(new CompatHolder(((ContentInfo.Builder) value).build()));
    }

    @Override
    public void i(g5.p_2 child, int index) {
        // Only g5.k_2 children can add a separator; value is the StringBuilder that q also appends
        // to.
        if (!(child instanceof g5.k_2)) {
            return;
        }
        g5.k_2 element = (g5.k_2) child;
        g5.p_2 prev = child.r();
        // Without flag 1024 from o.b and without bit 4 in o.o, the element qualifies only when a
        // direct g5.k_2 child reports P().
        if (!element.o.b(1024) && (element.o.o & 4) == 0) {
            boolean blockFound = false;
            for (int i = 0; i < element.p.size(); i++) {
                g5.p_2 grandchild = element.g(i);
                if (grandchild instanceof g5.k_2 && ((g5.k_2) grandchild).P()) {
                    blockFound = true;
                    break;
                }
            }
            if (!blockFound) {
                return;
            }
        }
        // A space is appended only when the previous sibling r() is a g5.x_2 or a g5.k_2 without
        // bit 4, and g5.x_2.H(sb) is false.
        if (prev instanceof g5.x_2 || (prev instanceof g5.k_2 && (((g5.k_2) prev).o.o & 4) == 0)) {
            StringBuilder sb = (StringBuilder) value;
            if (!g5.x_2.H(sb)) {
                sb.append(' ');
            }
        }
    }

    @Override
    public void k(int index) {
    }

    @Override
    public void m(k.i item, k.j_2 callback) {
        k.f menu = (k.f) value;
        // Cancels what d posted with this item as the token, leaving other items' pending actions
        // in place.
        menu.q.removeCallbacksAndMessages(item);
    }

    @Override
    public boolean o(k.i item) {
        l.h_2 view = (l.h_2) value;
        k.i current = view.n;
        // The item already held in view.n is not forwarded and yields false.
        if (item == current) {
            return false;
        }
        ((k.t_2) item).w.getClass();
        view.getClass();
        // By this point item must be a k.t_2 with a non-null w, and value must be non-null, or the
        // cast or the getClass calls throw; the result then comes from listener p, or is false
        // when none is set.
        k.o_2 listener = view.p;
        if (listener != null) {
            return listener.o(item);
        }
        return false;
    }

    @Override
    public void q(g5.p_2 node, int flags) {
        StringBuilder sb = (StringBuilder) value;
        // Text nodes are written to the builder by g5.k_2.G; an element can add at most one space,
        // and only after something is already in the builder.
        if (node instanceof g5.x_2) {
            g5.k_2.G(sb, (g5.x_2) node);
        } else if (node instanceof g5.k_2) {
            g5.k_2 element = (g5.k_2) node;
            if (sb.length() > 0) {
                // Elements passing P() or p("br") get the space directly; others need flag 1024
                // from o.b, at least one child, and a text descendant.
                if (!element.P() && !element.p("br")) {
                    if (!element.o.b(1024) || element.p.size() <= 0) {
                        return;
                    }
                    // Depth-first walk from the element: descend to the first child when one
                    // exists, otherwise climb while there is no next sibling and direction stays
                    // positive, then move to the sibling. It stops on a text whose f5.g_2.f check
                    // is false, on returning to the root, or when current runs out.
                    AtomicBoolean foundText = new AtomicBoolean(false);
                    g5.p_2 root = element;
                    g5.p_2 current = root;
                    int direction = 0;
                    while (current != null) {
                        int action = 1;
                        if (current instanceof g5.x_2) {
                            g5.x_2 textNode = (g5.x_2) current;
                            String text = textNode.E();
                            if (!f5.g_2.f(text)) {
                                foundText.set(true);
                                action = 5;
                            }
                        }
                        if (action == 5) {
                            break;
                        }
                        if (action == 1 && current.h() > 0) {
                            current = current.g(0);
                            ++direction;
                        } else {
                            while (current.r() == null) {
                                if (direction <= 0) {
                                    break;
                                }
                                if (action == 1 || action == 2) {
                                    action = 1;
                                }
                                g5.p_2 parent = current.l;
                                --direction;
                                if (action == 4) {
                                    current.A();
                                }
                                action = 1;
                                current = parent;
                            }
                            if (action == 1 || action == 2) {
                                action = 1;
                            }
                            if (current == root) {
                                break;
                            }
                            g5.p_2 sibling = current.r();
                            if (action == 4) {
                                current.A();
                            }
                            current = sibling;
                        }
                    }
                    // No qualifying text under the element means no space.
                    if (!foundText.get()) {
                        return;
                    }
                }
                // As in i, the space is skipped when g5.x_2.H(sb) is true.
                if (!g5.x_2.H(sb)) {
                    sb.append(' ');
                }
            }
        }
    }

    @Override
    public int r() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public ContentInfo s() {
        return (ContentInfo) value;
    }

    @Override
    public void setExtras(Bundle extras) {
        app.playback.MiscBuilderHelper.applyExtras((ContentInfo.Builder) value, extras);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 17:
                return "ContentInfoCompat{" + ((ContentInfo) value) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public l0_2 w(View view, l0_2 insets) {
        CoordinatorLayout layout = (CoordinatorLayout) value;
        // Equal insets skip all work; only a change updates y and z and the draw flag, then
        // triggers requestLayout.
        if (!Objects.equals(layout.y, insets)) {
            layout.y = insets;
            boolean hasTopInset;
            if (insets.a() > 0) {
                hasTopInset = true;
            } else {
                hasTopInset = false;
            }
            // z is true exactly when insets.a() is positive.
            layout.z = hasTopInset;
            boolean hasBackground = false;
            if (!hasTopInset && layout.getBackground() == null) {
                hasBackground = true;
            }
            // The layout skips drawing only when z is false and it has no background.
            layout.setWillNotDraw(hasBackground);
            BackendStatus status = insets.a;
            if (!status.n()) {
                int count = layout.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = layout.getChildAt(i);
                    Field viewsField = p1.J_2.a;
                    if (child.getFitsSystemWindows()) {
                        c1.d_2 lp = (c1.d_2) child.getLayoutParams();
                        if (lp.a != null && status.n()) {
                            break;
                        }
                    }
                }
            }
            layout.requestLayout();
        }
        // The insets are returned unchanged whichever branch ran.
        return insets;
    }

    @Override
    public void u(int flags) {
    }

    @Override
    public void v(Uri linkUri) {
        app.playback.MiscBuilderHelper.applyLinkUri((ContentInfo.Builder) value, linkUri);
    }

    @Override
    public void y(int flags) {
        app.playback.MiscBuilderHelper.applyFlags((ContentInfo.Builder) value, flags);
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        // Calls transform.i with the pivot, then b with the scale factors, then i with the negated
        // pivot, so the two i calls bracket b in that order; the pivot is a packed long read
        // through e0.c_2.d and e.
        f0.q_2 transform = ((g5.s_2) value).n();
        float ox = e0.c_2.d(pivot);
        float oy = e0.c_2.e(pivot);
        transform.i(ox, oy);
        transform.b(scaleX, scaleY);
        float nox = -e0.c_2.d(pivot);
        float noy = -e0.c_2.e(pivot);
        transform.i(nox, noy);
    }

    public void showSoftInput() {
        View view = (View) value;
        if (view == null) {
            return;
        }
        View target;
        // An editable view takes focus itself; otherwise the focused view in the root is used,
        // falling back to the android.R.id.content view.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            target = view;
        } else {
            target = view.getRootView().findFocus();
        }
        if (target == null) {
            target = view.getRootView().findViewById(android.R.id.content);
        }
        // The p1.s_2 runnable is posted only when the chosen view has window focus; otherwise
        // nothing happens.
        if (target != null && target.hasWindowFocus()) {
            target.post(new p1.s_2(target, 0));
        }
    }

    public void translate(float dx, float dy) {
        g5.s_2 layout = (g5.s_2) value;
        // Value must be the g5.s_2 draw context, also used by inset and scale.
        layout.n().i(dx, dy);
    }

    @Override
    public long c(r.r_2 a, r.r_2 b, r.r_2 c) {
        return ((app.session.i) value).c(a, b, c);
    }

    @Override
    public boolean a() {
        ((app.session.i) value).getClass();
        // Null-checks value through getClass and always returns false.
        return false;
    }

    @Override
    public void b(k.i item, boolean collapsed) {
        // A k.t_2 item first gets c(false) on v.j(); the call is then forwarded to listener p when
        // one is set.
        if (item instanceof k.t_2) {
            k.t_2 menuItem = (k.t_2) item;
            menuItem.v.j().c(false);
        }
        k.o_2 callback = ((l.h_2) value).p;
        if (callback != null) {
            callback.b(item, collapsed);
        }
    }

    @Override
    public void d(k.i item, k.j_2 callback) {
        k.f menu = (k.f) value;
        Handler handler = menu.q;
        // Clears every pending callback on the menu handler first, including actions posted for
        // other items, even when item is not found below.
        handler.removeCallbacksAndMessages(null);
        ArrayList items = menu.s;
        int index = -1;
        int i = 0;
        // Finds the entry whose b is item, by identity; with entries A, B, C and item B, the index
        // is 1 and nextItem is C, while item C yields a null nextItem.
        for (int size = items.size(); i < size; i++) {
            k.e_2 candidate = (k.e_2) items.get(i);
            if (item == candidate.b) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        k.e_2 nextItem = null;
        if (nextIndex < items.size()) {
            nextItem = (k.e_2) items.get(nextIndex);
        }
        k.d_2 action = new k.d_2(this, nextItem, callback, item);
        long uptime = SystemClock.uptimeMillis();
        // Posted 200 ms ahead on the uptime clock with item as the token, which is what m removes.
        menu.q.postAtTime(action, item, uptime + 200);
    }
}
