package app.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cylara.commonui.R.font as SourceSansProFontResources

// The bold file is registered under the ExtraBold weight.
fun sourceSansProFontFamily(): FontFamily = FontFamily(
    Font(SourceSansProFontResources.sourcesanspro_extra_light, FontWeight.ExtraLight),
    Font(SourceSansProFontResources.sourcesanspro_light, FontWeight.Light),
    Font(SourceSansProFontResources.sourcesanspro_regular, FontWeight.Normal),
    Font(SourceSansProFontResources.sourcesanspro_semibold, FontWeight.SemiBold),
    Font(SourceSansProFontResources.sourcesanspro_bold, FontWeight.ExtraBold),
)
