/*
 * Holds a loading flag, initially false, and entries starting from DefaultSettings.defaultList.
 */
package app.ui;

import settings.DefaultSettings;

import androidx.lifecycle.Z_2;

import java.util.List;

public final class UiState extends Z_2 {
    public boolean isLoading = false;
    public List entries = DefaultSettings.defaultList;
}
