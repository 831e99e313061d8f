/*
 * Lists the subscription packages as spaced cards in a scrolling column. It marks the card that
 * matches the user's current subscription and sends taps either to login or to package selection.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PackagesContent(
    subscriptionPackages: List<SubscriptionPackage>,
    currentUser: Any?,
    currentSubscription: UserSubscription?,
    paddingValues: PaddingValues,
    onShowLogin: () -> Unit,
    onPackageSelected: (SubscriptionPackage) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(subscriptionPackages) { pkg ->
            PackageCard(
                pkg = pkg,
                isActive = currentSubscription?.packageId == pkg.id,
                onClick = {
                    if (currentUser == null) {
                        onShowLogin()

                    } else {
                        onPackageSelected(pkg)

                    }
                },
            )
        }
    }
}
