// Stand-in for the Vungle publisher SDK (not served by any reachable registry): serves a plain test ad at once.
package com.vungle.publisher;

public interface VungleInitListener {
    void onSuccess();

    void onFailure(Throwable error);
}
