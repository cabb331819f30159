/*
 * binding and adapter are both lazy, so the first caller builds them and later calls reuse the
 * same objects. onCreateView forces the binding, and onViewCreated then wires the list, the clear
 * button and the first load.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The backup settings page (layout backup_page): automatic backup options, import/export of the
 * data and the list of backup logs. Its views are bound once, on first use (TaskDispatcher kind
 * 5 builds the BackupBinding from this fragment's context); the clear-log button asks through
 * ActionClickListener kind 0 and the export and clear results come back through DispatchLambda2
 * and SwitchLambda2.
 */
public class BackupLogFragment extends Fragment {
    /**
     * Built on the first getValue, which onCreateView triggers, so the binding exists before
     * onViewCreated reads it.
     */
    public final Lazy binding = LazyKt.lazy(new TaskDispatcher(5, this)::get);
    /** The list of backup logs (a BackupAdapter; a row click opens its menu), filled by LoadJob. */
    public final Lazy adapter = LazyKt.lazy(new AppProvider(20)::get);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((ViewBinding) binding.getValue()).getRoot();
    }

    /** Shows the backup log list, lets its clear button ask first, and loads the first rows. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BackupBinding views = (BackupBinding) binding.getValue();
        // A layout manager is set only when none exists, so a view recreated with the same binding
        // keeps the existing one.
        if (views.rec.getLayoutManager() == null) {
            views.rec.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
        }
        views.rec.setAdapter((BaseAdapter2) adapter.getValue());
        views.clearLog.setOnClickListener(new ActionClickListener(0, this));
        // Started last, after the adapter has been set on the list.
        StringUtils.launch(new LoadJob(this, null, 0));
    }
}
