/*
 * Shows the categories of one content source, narrowed by a search text and sorted into class
 * levels by keyword matching on each item's title and slug. The selected source and the search
 * text are held in state objects that are handed to the header composable, so changing either
 * there drives this screen. A source change restarts an effect that clears the view model's items
 * and asks it to load the new source; the collected item list then passes through the search
 * filter and the level bucketing before the chip row and the list read the resulting map. A chip
 * picks one level or ALL, and ALL groups every non-empty level under its own header.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * onOpenCategory gets the tapped category; onBack defaults to a no-op and is only passed on to the
 * header content.
 */
@Composable
fun SourcesScreen(vm: SearchViewModel, onOpenCategory: (Category) -> Unit, onBack: () -> Unit = {}) {
    // Default to the first source in CategoryRepository
    val selectedSourceState = remember { mutableStateOf(CategoryRepository.categories.first().key) }
    // The state object itself goes to the header so it can switch sources, while this delegated
    // read makes the LaunchedEffect below restart whenever that switch happens.
    val selectedSource by selectedSourceState
    // Local to this screen and not reset when the source changes; if the kept level has no items
    // in the new source, its chip is hidden and the list shows the "no matching items" text until
    // another chip is tapped.
    var selectedLevel by remember { mutableStateOf(SourceLevel.ALL) }
    val searchQueryState = remember { mutableStateOf("") }
    // Read here so that the filter's remember key changes with every edit made in the header's
    // search field.
    val searchQuery by searchQueryState

    // The screen treats a true value from readyStateFlow as "still loading" and shows the spinner
    // for it.
    val cats by vm.itemsStateFlow.collectAsState()
    val isLoading by vm.readyStateFlow.collectAsState()
    // Every user-facing string below is chosen between Swahili and English by this flag; any
    // language code other than "sw" gives English.
    val isSwahili = Localizer.getLanguage() == "sw"

    // Fetch items for the selected source
    LaunchedEffect(selectedSource) {
        // Reset state before loading the selected source
        vm.readyState.value = true
        // Clearing the list before loading keeps the previous source's items and counts from
        // showing while the new source is fetched.
        vm.itemsState.value = emptyList()
        // The load runs in viewModelScope rather than the effect's own scope, so it is not
        // cancelled when the effect restarts or the screen leaves composition; the effect block
        // itself returns at once.
        vm.viewModelScope.launch {
            // selectedSource is a category key taken from CategoryRepository.
            vm.loadItems(selectedSource)
        }
    }

    // 1. Filter items matching search query if any
    val filteredItems = remember(cats, searchQuery) {
        // An empty or whitespace-only query returns the loaded list unchanged, so all items are
        // bucketed.
        if (searchQuery.isBlank()) cats
        else cats.filter { 
            // Case-insensitive substring match on either field, e.g. the query "form" keeps an
            // item titled "Form II Notes" even when its slug does not contain it.
            it.title.contains(searchQuery, ignoreCase = true) || 
            it.slug.contains(searchQuery, ignoreCase = true) 
        }
    }

    // 2. Categorize filtered items into SourceLevels
    val categorizedMap = remember(filteredItems) {
        // Only levels that receive at least one item get a key, and ALL is never a key, so lookups
        // elsewhere fall back with orEmpty() or a zero count.
        val map = mutableMapOf<SourceLevel, MutableList<Category>>()
        for (item in filteredItems) {
            // Title and slug are joined with a space and lowercased, so a keyword may match either
            // part, e.g. "Kidato cha Pili" with slug "form-2" becomes "kidato cha pili form-2".
            val slug = "${item.title} ${item.slug}".lowercase()
            // Branches are tested top to bottom and the first hit wins, so order is the priority.
            // For example, "past papers f4 past-papers-f4" misses NURSERY, both primary lists and
            // FORM_1_2, then matches "past-papers-f4" in FORM_3_4 before the EXAMS list is
            // reached. Matches are plain substrings, so short keys such as "f1" or "bam" hit
            // anywhere in the text. The regex in the FORM_1_2 branch accepts "form-i" or "form-ii"
            // only when the next character is not i or v, so "form-ii-notes" matches while
            // "form-iii" and "form-iv" do not.
            val level = when {
                // NURSERY — check first, before anything else
                listOf("nursery","chekechea","awali","baby class","pre-unit").any { slug.contains(it) } ->
                    SourceLevel.NURSERY

                // PRIMARY STD 1-4
                listOf("std-1-4","std 1-4","std 1","std 2","std 3","std 4",
                       "darasa la 1","darasa la 2","darasa la 3","darasa la 4",
                       "english-primary","kiswahili-primary","maths-primary","science-primary",
                       "civic-primary","sports-primary","swahili-medium","english-medium").any { slug.contains(it) } ->
                    SourceLevel.PRIMARY_1_4

                // PRIMARY STD 5-7
                listOf("std-5-7","std 5-7","std 5","std 6","std 7",
                       "darasa la 5","darasa la 6","darasa la 7","darasa la saba",
                       "past-paper-std-5-7","past-papers-primary",
                       "primary-school","primary","psle").any { slug.contains(it) } ->
                    SourceLevel.PRIMARY_5_7

                // FORM 1-2
                listOf("past-papers-f1","past-papers-f2","past-papers-f1-2",
                       "form-i-notes","form-ii-notes","form 1","form 2",
                       "form i ","form ii ","form-1","form-2",
                       "kidato cha 1","kidato cha 2","kidato cha kwanza","kidato cha pili",
                       "ftna","tie-books-f1","english-form-1","b-math-form-1",
                       "f1","f2").any { slug.contains(it) } ||
                    Regex("form-ii?(?![iv])").containsMatchIn(slug) ->
                    SourceLevel.FORM_1_2

                // FORM 3-4
                listOf("past-papers-f3","past-papers-f4","form-iii-notes","form-iv-notes",
                       "form 3","form 4","form iii","form iv","form-3","form-4",
                       "kidato cha 3","kidato cha 4","kidato cha tatu","kidato cha nne",
                       "csee","f3","f4").any { slug.contains(it) } ->
                    SourceLevel.FORM_3_4

                // FORM 5-6
                listOf("past-papers-f5","past-papers-f6","form-v-notes","form-vi-notes",
                       "form 5","form 6","form v","form vi","form-5","form-6",
                       "kidato cha 5","kidato cha 6","kidato cha tano","kidato cha sita",
                       "acsee","high school","economics-form-5-6","geography-form-6",
                       "bam","general-studies","f5","f6").any { slug.contains(it) } ->
                    SourceLevel.FORM_5_6

                // UNIVERSITY / COLLEGE
                listOf("university","chuo","colleges","courses","heslb","tcu",
                       "admission","selection","scholarships","diploma","degree").any { slug.contains(it) } ->
                    SourceLevel.UNIVERSITY

                // EXAMS (all levels)
                listOf("past-papers","past paper","necta","mock","solving-exams","solved exams",
                       "mixed-exams","results","matokeo","ecz","mitihani").any { slug.contains(it) } ->
                    SourceLevel.EXAMS

                // SUBJECTS — only if no age/level keywords found
                listOf("mathematics","hisabati","physics","sayansi","chemistry","biology",
                       "history","historia","geography","english","kiswahili",
                       "civics","uraia","commerce","book-keeping","economics",
                       "computer","agriculture","literature","books-analysis",
                       "plays-analysis","novels-analysis","poetry-analysis",
                       "study-notes","tie-books","syllabus","schemes").any { slug.contains(it) } ->
                    SourceLevel.SUBJECTS

                else -> SourceLevel.OTHER
            }
            // The list for a level is created on its first item, and items keep their filtered
            // order within each level.
            map.getOrPut(level) { mutableListOf() }.add(item)
        }
        // Recomputed only when filteredItems changes; selecting a level never rebuilds the map.
        map
    }

    // Stacks the header, the level chip row and the list area from top to bottom.
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header bar: title, back button, search field and the sites
        Surface(
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 2.dp
        ) {
            // The title, the search field and one chip per content site: a chip's site is the one
            // browsed.
            SourcesScreenContent(isSwahili, onBack, searchQueryState, selectedSourceState)()
        }

        // Horizontal Scrolling Level Chip selector
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(SourceLevel.values()) { level ->
                    val levelCount = if (level == SourceLevel.ALL) cats.size 
                                     else categorizedMap[level]?.size ?: 0
                    
                    // Display level only if it has items or it is "ALL" tab
                    if (level == SourceLevel.ALL || levelCount > 0) {
                        // The ALL chip counts the unfiltered list (cats.size), while the other
                        // chips count the search-filtered buckets, so during a search the two can
                        // differ. Any other level with a count of zero gets no chip.
                        val isSelected = selectedLevel == level
                        // Clipping and shape use the same 20dp radius so the click ripple follows
                        // the chip's outline; the selected chip takes the level's badge colour and
                        // 4dp of tonal elevation.
                        Surface(
                            modifier = Modifier
                                .clip(RoundedCornerShape(20.dp))
                                .clickable { selectedLevel = level },
                            shape = RoundedCornerShape(20.dp),
                            color = if (isSelected) level.badgeColor else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                            tonalElevation = if (isSelected) 4.dp else 0.dp
                        ) {
                            SourceChip(level, isSelected, isSwahili, levelCount)
                        }
                    }
                }
            }
        )

        // List of categories
        Box(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
            // Loading is checked first, so the spinner replaces the list even when items are
            // already present.
            if (isLoading) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = if (isSwahili) "Inapakua ngazi na masomo..." else "Loading class levels & categories...",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            } else if (cats.isEmpty()) {
                // Tested on the unfiltered list, so a search with no hits does not land here but
                // falls through to the empty visibleLevels message below.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Decorative icon with no content description.
                    Icon(Icons.AutoMirrored.Filled.MenuBook, null, modifier = Modifier.size(48.dp), tint = Color.Gray)
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = if (isSwahili) "Hakuna yaliyomo yaliyopatikana" else "No categories found",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Bold
                    )
                }
            } else {
                // If "ALL" filter is active, group items under respective level headers.
                // Otherwise, render only matching selected level.
                val visibleLevels = if (selectedLevel == SourceLevel.ALL) {
                    // Levels appear in enum declaration order, skipping ALL and any level with no
                    // items.
                    SourceLevel.values().filter { it != SourceLevel.ALL && categorizedMap[it].orEmpty().isNotEmpty() }
                } else {
                    // Yields an empty list when the chosen level has no items, which leads to the
                    // message below.
                    listOf(selectedLevel).filter { categorizedMap[it].orEmpty().isNotEmpty() }
                }

                // Shown both when a search empties every level and when the selected level has
                // nothing in this source.
                if (visibleLevels.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = if (isSwahili) "Hakuna masomo yaliyolingana na utafutaji" else "No matching items in this level",
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                } else {
                    // Headers are added only in ALL mode. Card keys combine the level name with
                    // the category key, and LazyColumn needs every key to be unique, so a category
                    // key may appear only once per level.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        contentPadding = PaddingValues(top = 4.dp, bottom = 24.dp),
                    content = {
                        visibleLevels.forEach { level ->
                            val levelItems = categorizedMap[level].orEmpty()
                            
                            // Section Title Header
                            if (selectedLevel == SourceLevel.ALL) {
                                // One header per level, so the level name alone keeps this key
                                // unique and distinct from the card keys.
                                item(key = "${level.name}_header") {
                                    // levelItems.size comes from the search-filtered map, so the
                                    // header count follows the current search.
                                    LevelSectionHeader(level, levelItems.size, isSwahili)
                                }
                            }

                            // Category cards
                            items(levelItems, key = { cat -> "${level.name}_${cat.key}" }) { cat ->
                                CategoryItemCard(cat, level) { onOpenCategory(cat) }
                            }
                        }
                    }
                )
                }
            }
        }
    }
}

/**
 * SpaceBetween puts the icon-and-titles group at the start of the row and the count pill at the
 * end; all accents come from the level's badge colour at reduced alpha.
 */
@Composable
private fun LevelSectionHeader(level: SourceLevel, count: Int, isSwahili: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(level.badgeColor.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(level.icon, null, modifier = Modifier.size(18.dp), tint = level.badgeColor)
            }
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The title and subtitle are taken in the same language as the rest of the screen.
                Text(
                    text = if (isSwahili) level.titleSw else level.titleEn,
                    fontWeight = FontWeight.ExtraBold,
                    fontSize = 15.sp,
                    color = MaterialTheme.colorScheme.onBackground
                )
                Text(
                    text = if (isSwahili) level.subtitleSw else level.subtitleEn,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp
                )
            }
        }
        // The count pill shows the count passed in with a "Sehemu" or "Items" label.
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = level.badgeColor.copy(alpha = 0.12f)
        ) {
            Box(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "$count ${if (isSwahili) "Sehemu" else "Items"}",
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    color = level.badgeColor
                )
            }
        }
    }
}

/**
 * The whole card is the tap target through Card's onClick. The icon comes from the category, but
 * its tint and backdrop come from the level, so one category is drawn in the colour of the level
 * it was sorted into.
 */
@Composable
private fun CategoryItemCard(category: Category, level: SourceLevel, onClick: () -> Unit) {
    androidx.compose.material3.Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        elevation = androidx.compose.material3.CardDefaults.cardElevation(defaultElevation = 1.dp),
        colors = androidx.compose.material3.CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Icon holder circle
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(level.badgeColor.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                // Decorative icon with no content description.
                Icon(category.icon, null, modifier = Modifier.size(20.dp), tint = level.badgeColor)
            }

            // Name and descriptions
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.weight(1f)) {
                // The column's weight(1f) gives the texts all width left after the icon and
                // chevron, so long titles are cut to one line with an ellipsis instead of pushing
                // the chevron out.
                Text(
                    text = category.title,
                    fontWeight = FontWeight.Bold,
                    fontSize = 13.sp,
                    color = MaterialTheme.colorScheme.onBackground,
                    maxLines = 1,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis
                )
                // The description is limited to two lines.
                Text(
                    text = category.description,
                    fontSize = 10.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis
                )
            }

            // Decorative chevron drawn at the end of every card.
            Icon(
                Icons.Default.ChevronRight,
                null,
                tint = Color.Gray,
                modifier = Modifier.size(18.dp)
            )
        }
    }
}
