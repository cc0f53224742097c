/*
 * Callback for choosing a pool, carrying the pool payload and its position.
 */
package com.velleren.poolbhr.ui.adapters.listeners;

import com.velleren.poolbhr.network.models.PoolPayload;

public interface PoolsListener {
    void onPoolSelected(PoolPayload item, int pos);
}
