/*
 * Demo application that builds a frame with four tabs: a preferences page, an editor page, a
 * contact facet with several bars, and a table using date and month renderers. Each page is told
 * it was navigated to before it is added to a tab. Before the frame is built, origins computed for
 * five tiles of mixed sizes are printed to standard output.
 */
package com.jgoodies.examples;

import com.jgoodies.app.domain.contact.ContactData;
import com.jgoodies.app.domain.contact.ContactData.Kind;
import com.jgoodies.app.gui.basics.layout.LayoutUtils2;
import com.jgoodies.app.gui.basics.renderer.AppRenderers;
import com.jgoodies.app.gui.content.AppFacets;
import com.jgoodies.app.gui.pages.EditorPage;
import com.jgoodies.app.gui.pages.preferences.PreferencesPage;
import com.jgoodies.application.Application;
import com.jgoodies.fluent.pages.DefaultPage;
import com.jgoodies.fluent.tiles.Tile;
import com.jgoodies.fluent.tiles.internal.HubSectionLayouter;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.navigation.NavigationEventArgs;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Uses each application helper once: a frame shows the preferences page, an editor page,
 * the contact facet with the bars, and a table with the renderers; the tile origins are printed.
 */
public final class AppExample extends Application {

    public static void main(String... args) {
        // Sets the default locale to English, so default-locale texts and formats come out in
        // English.
        Locale.setDefault(Locale.ENGLISH);
        Application.launch(AppExample.class, args);
    }

    @Override
    protected void startup() {
        printTileOrigins();
        PreferencesPage preferencesPage = new PreferencesPage.Builder()
            .prefs(BasicApplicationPreferences.fromUserPreferences())
            .licenseText("Sample license: use it as you like.")
            .build();
        // Anonymous page that supplies a scrollable text area as content and prints a line when
        // Done is pressed.
        EditorPage editorPage = new EditorPage() {
            @Override protected JComponent buildContent() {
                return new JScrollPane(new JTextArea("Edit this note, then press Done."));
            }
            @Override protected void onDonePerformed(ActionEvent evt) {
                System.out.println("Editor page: Done");
            }
        };
        editorPage.setDisplayString("Note");
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Preferences", navigateTo(preferencesPage));
        tabs.addTab("Editor", navigateTo(editorPage));
        tabs.addTab("Contact & bars", buildContactAndBars());
        tabs.addTab("Table", buildTable());
        JFrame frame = new JFrame("App Example");
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        frame.setContentPane(tabs);
        frame.setSize(640, 480);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    /**
     * Notifies the page with empty navigation arguments, as a navigation would, and then returns
     * the page itself as the tab component.
     */
    private static JComponent navigateTo(DefaultPage page) {
        page.onNavigatedTo(new NavigationEventArgs());
        return page;
    }

    private static JComponent buildContactAndBars() {
        List<ContactData> contacts = List.of(
            new ContactData(Kind.EMAIL, "Email", "info@example.com"),
            new ContactData(Kind.WEB, "Web", "https://www.example.com"),
            new ContactData(Kind.OTHER, "Phone", "+1 555 0100"));
        // Odd rows 1 to 11 hold the components; 3dlu gaps separate them, except a wider 14dlu gap
        // before the second title.
        return new FormBuilder()
            .columns("pref:grow")
            .rows("p, 3dlu, p, 14dlu, p, 3dlu, p, 3dlu, p, 3dlu, p")
            .padding(Paddings.DIALOG)
            .addTitle("Contact").xy(1, 1)
            .add(AppFacets.buildContactFacet(contacts)).xy(1, 3)
            .addTitle("Bars").xy(1, 5)
            .add(LayoutUtils2.breadCrumbBar(new JLabel("Home"), new JLabel("Settings"), new JLabel("Display"))).xy(1, 7)
            .add(LayoutUtils2.itemBar(new JLabel("3 items"), new JLabel("1 selected"), new JLabel("Saved"))).xy(1, 9)
            .add(LayoutUtils2.fromTo(new JTextField("2024-01-01"), new JTextField("2024-12-31"))).xy(1, 11)
            .build();
    }

    private static JComponent buildTable() {
        // Three rows: the current time and month, the previous day and month, and a fixed leap-day
        // time with its month, 2024-02.
        JTable table = new JTable(new Object[][] {
                {LocalDateTime.now(), YearMonth.now()},
                {LocalDateTime.now().minusDays(1), YearMonth.now().minusMonths(1)},
                {LocalDateTime.of(2024, 2, 29, 9, 30), YearMonth.of(2024, 2)}},
            new Object[] {"Modified", "Month"});
        // Column 0 uses the date-time shortcut renderer and column 1 the month renderer.
        table.getColumnModel().getColumn(0).setCellRenderer(AppRenderers.getDateTimeShortcutTableCellRenderer());
        table.getColumnModel().getColumn(1).setCellRenderer(AppRenderers.getMonthTableCellRenderer());
        return new JScrollPane(table);
    }

    private static void printTileOrigins() {
        List<Tile> tiles = List.of(
            new Tile("Mail", Tile.Size.WIDE), new Tile("Calendar", Tile.Size.MEDIUM),
            new Tile("Photos", Tile.Size.SMALL), new Tile("News", Tile.Size.LARGE),
            new Tile("Notes", Tile.Size.SMALL));
        // findOrigins maps each tile to a Point; each tile is then printed with its x and y.
        Map<Tile, Point> origins = new HubSectionLayouter(6, tiles.size(), false).findOrigins(tiles);
        tiles.forEach(tile -> System.out.println("Tile " + tile + " at " + origins.get(tile).x + "," + origins.get(tile).y));
    }
}
