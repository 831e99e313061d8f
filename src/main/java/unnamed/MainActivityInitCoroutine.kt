package unnamed

import com.dortevio.elimika.MainActivity
import kotlinx.coroutines.flow.collectLatest

// Runs the post-sign-in syncs for every user state the auth flow emits.
suspend fun MainActivityInitCoroutine(activity: MainActivity) {
    // collectLatest cancels a sync still running when a newer user state arrives.
    AuthRepository.currentUser.collectLatest { userState ->
        MainActivityInitCollector(userState, activity)
    }
}
