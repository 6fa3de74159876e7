/*
 * Opens DescriptionActivity for a chosen entry, taking the entry index and the title as its two
 * arguments. The index goes into both the "position" and "KahaniNumber" extras, so index 4 sets
 * both to 4, and the title goes under "title".
 */
package app.ui;

import android.content.Intent;

import com.zallerio.hindcollection.DescriptionActivity;
import com.zallerio.hindcollection.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDescriptionLambda extends Lambda implements Function2 {
    public final HomeActivity activity;

    public OpenDescriptionLambda(HomeActivity homeActivity) {
        super(2);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "title");
        HomeActivity homeActivity = this.activity;
        Intent intent = new Intent(homeActivity, (Class<?>) DescriptionActivity.class);
        intent.putExtra("position", i);
        intent.putExtra("KahaniNumber", i);
        intent.putExtra("title", str);
        homeActivity.startActivity(intent);
        // Returning Unit.INSTANCE satisfies Function2, which must return an object even when there
        // is no result.
        return Unit.INSTANCE;
    }
}
