/*
 * Inflates each settings row from the layout its SettingsItem names and wires its clicks on every
 * bind. Rows with a sign-in button get sign-in and sign-up handlers instead of the item's action;
 * other rows get the item's action, or a call to the click consumer when the item has a route.
 */
package com.cylara.commonui.components.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;

import java.util.List;

import app.cta2.SignInHandler;

/**
 * Rows of the settings list, each in its item's layout (list_item_settings and the header, profile,
 * TV provider and app version rows): a row shows its title; its button, or the row itself, runs the
 * item's action or hands the item to the click consumer. The header's buttons sign in and sign up.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

    private final List<SettingsItem> items;
    private final Consumer<SettingsItem> onClick;

    public SettingsAdapter(List<SettingsItem> items, Consumer<SettingsItem> onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id is the view type, so onCreateViewHolder inflates viewType
        // directly and rows with the same layout share recycled holders.
        return items.get(position).getLayout();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SettingsItem item = items.get(position);
        View row = holder.itemView;
        TextView title = row.findViewById(R.id.settings_title);
        // Layouts without a title view are left untitled.
        if (title != null) {
            title.setText(item.getTitle());
        }
        View signIn = row.findViewById(R.id.sign_in_button);
        // Header rows stop here, so their item's action and route are not used; a new
        // SignInHandler is made on each bind.
        if (signIn != null) {
            SignInHandler handler = new SignInHandler();
            signIn.setOnClickListener(handler::onSignInClick);
            row.findViewById(R.id.sign_up_button).setOnClickListener(handler::onSignUpClick);
            return;
        }
        View button = row.findViewById(R.id.settings_button);
        // An action beats a route; an item with neither gets a null listener.
        View.OnClickListener action = item.getAction() != null ? item.getAction()
                : item.getRoute() != null ? view -> onClick.accept(item) : null;
        (button != null ? button : row).setOnClickListener(action);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View row) {
            super(row);
        }
    }
}
