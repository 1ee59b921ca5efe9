// Stand-in for the unserved PlaceHolderView library: a RecyclerView of objects whose classes are annotated with their layout, views and resolve method, bound by reflection.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mindorks.placeholderview.annotations.Animate;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.NonReusable;
import com.mindorks.placeholderview.annotations.Position;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PlaceHolderView extends RecyclerView {
    private final List<Object> resolvers = new ArrayList<>();
    private final ResolverAdapter resolverAdapter = new ResolverAdapter();
    private boolean replacingLayoutManager;

    public PlaceHolderView(Context context) {
        this(context, null);
    }

    public PlaceHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceHolderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(resolverAdapter);
    }

    public <T> Builder getBuilder() {
        return new Builder();
    }

    public <T> PlaceHolderView addView(T resolver) {
        resolvers.add(resolver);
        resolverAdapter.notifyItemInserted(resolvers.size() - 1);
        return this;
    }

    @Override
    public void removeAllViews() {
        if (replacingLayoutManager) {
            super.removeAllViews();
            return;
        }
        resolvers.clear();
        resolverAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        replacingLayoutManager = true;
        super.setLayoutManager(layout);
        replacingLayoutManager = false;
    }

    public class Builder {
        public Builder setHasFixedSize(boolean hasFixedSize) {
            PlaceHolderView.this.setHasFixedSize(hasFixedSize);
            return this;
        }

        public Builder setItemViewCacheSize(int size) {
            PlaceHolderView.this.setItemViewCacheSize(size);
            return this;
        }

        public Builder setLayoutManager(LayoutManager layoutManager) {
            PlaceHolderView.this.setLayoutManager(layoutManager);
            return this;
        }
    }

    private static class ResolverViewHolder extends ViewHolder {
        ResolverViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }

    private class ResolverAdapter extends Adapter<ResolverViewHolder> {
        @Override
        public int getItemCount() {
            return resolvers.size();
        }

        @Override
        public int getItemViewType(int position) {
            return resolvers.get(position).getClass().getAnnotation(Layout.class).value();
        }

        @NonNull
        @Override
        public ResolverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
            return new ResolverViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ResolverViewHolder holder, int position) {
            Object resolver = resolvers.get(position);
            Class<?> type = resolver.getClass();
            holder.setIsRecyclable(!type.isAnnotationPresent(NonReusable.class));
            try {
                for (Field field : type.getDeclaredFields()) {
                    View view = field.getAnnotation(View.class);
                    if (view != null) {
                        field.setAccessible(true);
                        field.set(resolver, holder.itemView.findViewById(view.value()));
                    } else if (field.isAnnotationPresent(Position.class)) {
                        field.setAccessible(true);
                        field.setInt(resolver, position);
                    }
                }
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Resolve.class)) {
                        method.setAccessible(true);
                        method.invoke(resolver);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot bind " + type.getName(), e);
            }
            // The Animate value is never read here: every annotated class gets the same 300 ms
            // fade-in from fully transparent, whereas in the library that value chooses which
            // entry animation the view runs.
            if (type.isAnnotationPresent(Animate.class)) {
                holder.itemView.setAlpha(0f);
                holder.itemView.animate().alpha(1f).setDuration(300).start();
            }
        }
    }
}
