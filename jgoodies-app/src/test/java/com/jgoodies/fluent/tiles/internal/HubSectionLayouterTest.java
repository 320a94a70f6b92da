/*
 * Places tiles on a section grid with HubSectionLayouter and checks their origins and the
 * resulting grid size, in order-keeping mode, in packing mode and for a tile too wide for the
 * section. From the origins, a medium tile spans 2 by 2 cells, a wide one 4 by 2 and a small one 1
 * by 1.
 */
package com.jgoodies.fluent.tiles.internal;

import static org.junit.jupiter.api.Assertions.*;

import com.jgoodies.fluent.tiles.Tile;

import java.awt.Point;
import java.util.List;

import org.junit.jupiter.api.Test;

class HubSectionLayouterTest {

    private final Tile medium = new Tile("M", Tile.Size.MEDIUM);
    private final Tile wide = new Tile("W", Tile.Size.WIDE);
    private final Tile small = new Tile("S", Tile.Size.SMALL);

    @Test
    void keepingTheOrderPlacesNoTileBeforeAnEarlierOne() {
        HubSectionLayouter layouter = new HubSectionLayouter(4, 3, true);
        layouter.findOrigins(List.of(medium, wide, small));
        assertEquals(new Point(0, 0), layouter.getOrigin(medium));
        assertEquals(new Point(0, 2), layouter.getOrigin(wide));
        // Order is kept, so the small tile goes to row 4 below the wide one, even though columns 2
        // and 3 of rows 0 and 1 are free.
        assertEquals(new Point(0, 4), layouter.getOrigin(small));
        assertEquals(4, layouter.getGridWidth());
        assertEquals(5, layouter.getGridHeight());
    }

    @Test
    void packingFillsTheFirstFreeGap() {
        HubSectionLayouter layouter = new HubSectionLayouter(4, 3, false);
        layouter.findOrigins(List.of(medium, wide, small));
        assertEquals(new Point(0, 2), layouter.getOrigin(wide));
        // Packing puts the small tile into the first gap, right of the medium tile, so the grid
        // ends after the wide tile's rows 2 and 3.
        assertEquals(new Point(2, 0), layouter.getOrigin(small));
        assertEquals(4, layouter.getGridHeight());
        HubSectionLayouter narrow = new HubSectionLayouter(3, 4, false);
        Tile fourth = new Tile("4", Tile.Size.SMALL);
        narrow.findOrigins(List.of(small, new Tile("2", Tile.Size.SMALL), new Tile("3", Tile.Size.SMALL), fourth));
        // Three small tiles fill row 0 of the 3-wide section, so the fourth starts row 1.
        assertEquals(new Point(0, 1), narrow.getOrigin(fourth));
        assertEquals(3, narrow.getGridWidth());
        assertEquals(2, narrow.getGridHeight());
    }

    @Test
    void aTileWiderThanTheSectionIsRejected() {
        HubSectionLayouter layouter = new HubSectionLayouter(3, 1, false);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> layouter.findOrigins(List.of(wide)));
        assertEquals("The hub section width 3 must be >= 4 to contain tile W (WIDE)", e.getMessage());
    }

}
