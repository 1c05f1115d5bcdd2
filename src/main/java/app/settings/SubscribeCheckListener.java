package app.settings;

import android.widget.CompoundButton;

import com.robortgabriel.sdahymns.settings.DFragmentSettings;

/**
 * Forwards each checked change to the view model, using SetSubscribeAction rather than
 * SetSubscribeTwoAction.
 */
public final class SubscribeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DFragmentSettings settings;

    public SubscribeCheckListener(DFragmentSettings dFragmentSettings) {
        this.settings = dFragmentSettings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Runs in the fragment's lifecycle scope and hands the new state to the view model
        @a0.p.j.a.e(c = "com.robortgabriel.sdahymns.settings.DFragmentSettings$radioButtonSubscribe$2$1", f = "DFragmentSettings.kt", l = {}, m = "invokeSuspend")
        final class SubscribeContinuation extends a0.p.j.a.h implements a0.r.b.p {
            SubscribeContinuation(a0.p.d completion) {
                super(2, completion);
            }

            @Override
            public final a0.p.d<a0.m> h(Object obj, a0.p.d<?> completion) {
                a0.r.c.j_2.e(completion, "completion");
                // The incoming value is not kept; only isChecked from the enclosing call is
                // needed.
                return (a0.p.d<a0.m>) (a0.p.d) new SubscribeContinuation(completion);
            }

            @Override
            public final Object k(Object obj, Object completion) {
                return ((SubscribeContinuation) h(obj, (a0.p.d) completion)).r(a0.m.a);
            }

            @Override
            public final Object r(Object obj) {
                y.c.z.a.r0(obj);
                SettingsViewModel viewModel = SubscribeCheckListener.this.settings.getViewModel();
                // Starts SetSubscribeAction with the isChecked captured from the enclosing call,
                // then returns a0.m.a.
                y.c.z.a.U(x.i.b.e.S(viewModel), null, null, new SetSubscribeAction(viewModel, isChecked, null), 3, null);
                return a0.m.a;
            }
        }

        // Built with a null completion; k routes every run through h, which makes a copy with a
        // real one.
        y.c.z.a.U(x.r.j_2.c(this.settings), null, null, new SubscribeContinuation(null), 3, null);
    }
}
