/*
 * Shows the details of one exam result as a Compose column. A dark header holds the exam name, its
 * formatted date and two icon buttons, and below it a scrollable list shows one card per answer.
 * The class keeps the exam, a back callback and a MutableState<Boolean> flag shared with its
 * caller. The close button only writes false to that flag, and the back button only invokes
 * onBack, so the caller decides what each action does to the screen.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The exam is read again on every recomposition, so the header and the list follow whatever
 * getExamName, getExamDate and getExamAnswers return at that moment. The showSendReminder state
 * belongs to the caller and is only ever written here, never read.
 */
class ExamDetailDialog(private val exam: ExamResult, private val onBack: () -> Unit,private val showSendReminder: MutableState<Boolean>) {

    /**
     * Declared as an extension on ColumnScope, so it can only be called from inside a Column-like
     * parent. The layout itself uses the scopes of its own inner Row and Column.
     */
    @Composable
    fun ColumnScope.Content() {
        // fillMaxSize lets the header keep its natural height. The LazyColumn below it, weighted
        // 1f, takes the remaining space and scrolls, so a long answer list never pushes the header
        // off screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
        ) {

            // Header với tiêu đề và nút back
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF0A1628))
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Column chứa tiêu đề
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The name takes the weighted space in the header row, so a long title wraps
                    // before the buttons on the right are squeezed.
                    Text(
                        text = exam.getExamName(),
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold,
                        color = Color.White
                    )
                    // The date uses the Swahili (Tanzania) locale with the pattern day, full month
                    // name and four-digit year, so the month is spelled out in Swahili.
                    // getExamDate() must return a value whose toDate() produces a java.util.Date
                    // for format() to accept.
                    Text(
                        text = SimpleDateFormat("dd MMMM yyyy", Locale("sw", "TZ")).format(exam.getExamDate().toDate()),
                        style = MaterialTheme.typography.bodyMedium,
                        color = Color.White.copy(alpha = 0.6f)
                    )
                }

                // Row chứa cả 2 nút
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Nút đóng
                    IconButton(
                        onClick = {showSendReminder.value = false }
                    ) {
                        // Setting showSendReminder to false is the only effect of this button, and
                        // it does not call onBack.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }

                    // Nút back
                    IconButton(
                        onClick = onBack // Gọi lambda để quay lại
                    ) {
                        // This sits to the right of the close button and calls only the onBack
                        // lambda passed to the constructor.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                }
            }

            // Hiển thị danh sách câu hỏi
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = {
                    items(exam.getExamAnswers()) { examAnswer ->
                        // Sử dụng Card từ Material3
                        Card(
                            colors = CardDefaults.cardColors(
                                containerColor = Color(0xFF0A1628), // Màu nền của thẻ
                            ),
                            content = {
                                ExamDetailCard(examAnswer) // Gọi hàm ExamDetailCard
                            }
                        )
                    }
                }
            )
        }
    }
}
