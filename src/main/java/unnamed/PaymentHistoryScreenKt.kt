/*
 * Lists the signed-in user's Firestore payment transactions inside a Scaffold and defines the card
 * for one item. Remembered state holds the list, a loading flag and an error. One effect fills
 * them through LoadTransactionsEffect, another turns an error into a Toast, and a four-argument
 * PaymentHistoryScreen draws the body. TransactionCard derives date, colour and label for its
 * Card.
 */
@file:JvmName("PaymentHistoryScreenKt")

package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun PaymentHistoryScreen(
    onBack: () -> Unit,
    onAction: () -> Unit = {}
) {
    val context = LocalContext.current
    val transactions = remember { mutableStateOf<List<HistoryItem>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // 1. EVENT: Kuvuta data kutoka Firestore (Transactions)
    LaunchedEffect(Unit) {
        LoadTransactionsEffect(transactions, errorMessage, isLoading)
    }

    // Restarts only when the message changes: a null message shows nothing, and the same text set
    // twice in a row does not show a second Toast.
    LaunchedEffect(errorMessage.value) {
        errorMessage.value?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    }

    Scaffold(
        topBar = { PaymentHistoryTopBar(onBack) }
    ) { padding ->
        PaymentHistoryScreen(context, isLoading, transactions, onAction)(padding)
    }
}

@Composable
fun TransactionCard(transaction: HistoryItem) {

    // 2. DATA: Tarehe inaandaliwa upya pale tu timestamp inapobadilika
    val dateStr = remember(transaction.timestamp) {
        // Keyed on timestamp, so the string is rebuilt only when it changes. The pattern gives
        // day, short month name, year and 24-hour time in the device locale.
        SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(transaction.timestamp.toDate())
    }

    // 3. DATA: Logic ya rangi ya status
    val isSuccess = transaction.status.equals("COMPLETED", ignoreCase = true)
    // Matching ignores case, so "completed" counts as success; any other value, empty included,
    // falls to the red failed style.
    val isPending = transaction.status.equals("PENDING", ignoreCase = true)

    val statusColor = if (isSuccess) Color(0xFF4CAF50) else if (isPending) Color(0xFFFFB300) else Color(0xFFFF5252)
    val statusText = if (isSuccess) "Imekamilika (Success)" else if (isPending) "Inasubiri (Pending)" else "Imeshindwa (Failed)"

    // 4. DESIGN: Umbo, rangi na elevation ya Card
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44)), // Dark Neumorphic BG
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        content = { with(TransactionCard(transaction, statusColor, isSuccess, isPending, dateStr, statusText)) { Content() } }
    )
}

// [Internal] Data loading logic
private suspend fun LoadTransactionsEffect(
    transactions: MutableState<List<HistoryItem>>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>
) {
    try {
        // With no signed-in user this returns early: finally still clears isLoading, the list
        // stays empty and no error is set.
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val snapshot = FirebaseFirestore.getInstance()
            .collection("payment_transactions")
            .whereEqualTo("userId", user.uid)
            .get()
            .await()

        // Documents that toObject returns null for are dropped, and the rest are sorted newest
        // first by timestamp.
        transactions.value = snapshot.documents.mapNotNull { it.toObject(HistoryItem::class.java) }
            .sortedByDescending { it.timestamp.toDate() }
    } catch (e: Exception) {
        errorMessage.value = e.message
    } finally {
        isLoading.value = false
    }
}
