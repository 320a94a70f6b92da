package com.jgoodies.fluent.tiles.internal;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.fluent.tiles.Tile;

import java.awt.Point;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Computes the origins of tiles in the tile grid.
 */
public final class HubSectionLayouter
{

    // Defining instance fields *****************************************************************

    /**
     * Tracks which parts of the layout space are occupied by tiles.
     */
    private final boolean[][] occupied;

    /**
     * Maps tiles to their origins.
     */
    private final Map<Tile, Point> tileToOrigins;

    /**
     * The section width in grid cells. Tiles wider than this are rejected, and no origin is
     * searched past it.
     */
    private final int givenWidth;

    /**
     * The computed grid width; grows when a new wide tile is added.
     */
    private int gridWidth;

    /**
     * The computed grid height; grows when a new tall tile is added.
     */
    private int gridHeight;

    /**
     * Specifies if tiles should be layed out left to right top to bottom, meaning a layout
     * where the tile order is preserved if possible.
     * An algorithm that keeps the tile order has a larger grid than an algorithm without
     * this requirement, because it must reserve all the height for the layouting.
     */
    private final boolean layoutKeepsTileOrder;


    // Instance creation ******************************************************************

    public HubSectionLayouter(int sectionWidth, int tileCount, boolean layoutKeepsTileOrder)
    {
        givenWidth = sectionWidth;
        this.layoutKeepsTileOrder = layoutKeepsTileOrder;
        gridWidth = 0;
        gridHeight = 0;
        // Columns are the section width in grid cells, and rows are reserved at 4 per tile, or 4
        // per band of width / 4 tiles. The max(1) avoids dividing by zero for widths below 4. For
        // example, width 10 and 5 tiles gives 2 per band and 4 * (1 + 4 / 2) = 12 rows; keeping
        // the order gives 4 * 5 = 20 rows.
        int largeTilesPerGridSize = Math.max(1, sectionWidth / 4);
        int gridSize = layoutKeepsTileOrder
                ? 4 * tileCount
                : 4 * (1 + (tileCount - 1) / largeTilesPerGridSize);
        // Indexed as [x][y], so the first index is the column.
        occupied = new boolean[sectionWidth][gridSize];
        tileToOrigins = new HashMap<>();
    }


    // Accessing **************************************************************************

    /**
     * Gets the (layouted) layout space width.
     */
    public int getGridWidth()
    {
        return gridWidth;
    }

    /**
     * Gets the (layouted) layout space height.
     */
    public int getGridHeight()
    {
        return gridHeight;
    }

    /**
     * Gets the layout origin of the given tile.
     */
    public Point getOrigin(Tile tile)
    {
        return tileToOrigins.get(tile);
    }


    // Layout related ****************************************************************************

    /**
     * Computes the origins of the rectangles enclosing the given list of tiles.
     * Looks for the next free space in the tiles grid.
     * Starts the search at the top left and moves to the right; wraps around to the left and down.
     */
    public Map<Tile, Point> findOrigins(List<Tile> tiles)
    {
        for (Tile tile : tiles)
        {
            Tile.Size tileSize = tile.getSize();
            int tileWidthInGridCells = tileSize.getWidth();
            int tileHeightInGridCells = tileSize.getHeight();
            Preconditions.checkArgument(tileWidthInGridCells <= givenWidth,
                "The hub section width %1$s must be >= %2$s to contain tile %3$s",
                givenWidth, tileWidthInGridCells, tile);
            Point origin = findOrigin(tileWidthInGridCells, tileHeightInGridCells);
            int lowerRightX = origin.x + tileWidthInGridCells;
            int lowerRightY = origin.y + tileHeightInGridCells;

            if (layoutKeepsTileOrder)
            {
                // When the tile order is kept, all space up to the tile's lower right
                // corner is reserved, so that later tiles are never placed before it.
                setOccupied(0, 0, lowerRightX, lowerRightY);
            }
            else
            {
                setOccupied(origin.x, origin.y, lowerRightX, lowerRightY);
            }

            // A tile that is laid out again gets its origin overwritten.
            tileToOrigins.put(tile, origin);
            // The grid size is the bounding box of all tiles placed so far.
            gridWidth = Math.max(gridWidth, lowerRightX);
            gridHeight = Math.max(gridHeight, lowerRightY);
        }

        // Returns the internal map itself, which includes origins from earlier calls.
        return tileToOrigins;
    }


    /**
     * Finds a coordinate where to put a rectangle with the given size into the given layout space.
     */
    private Point findOrigin(int tileWidthInGridCells, int tileHeightInGridCells)
    {
        // Iterate down the host space to find a free spot
        int y = 0;
        int x = 0;
        // The loop ends only when a free rectangle is found.
        for (; ; )
        {
            int occupiedOffsetX = findRightmostOccupied(occupied, x, y, tileWidthInGridCells,
                tileHeightInGridCells);
            if (occupiedOffsetX == -1)
            {
                return new Point(x, y);
            }
            // The offset is the rightmost occupied cell in the first blocked row. Every x up to it
            // would still overlap that cell, so the search jumps past it. For example, from x = 0
            // with an occupied cell at offset 1, the next try is x = 2.
            x += occupiedOffsetX + 1;
            // Keeps trying in this row only while the tile still fits horizontally. Otherwise it
            // wraps to column 0 of the next row.
            if (x <= givenWidth - tileWidthInGridCells)
            {
                continue;
            }
            x = 0;
            y += 1;
        }
    }


    /**
     * Checks the rectangle with the given origin and size row by row
     * and returns the x offset of the rightmost occupied cell in the first row
     * that contains one.
     *
     * @param occupied the mask for the whole space potentially including this rectangle
     * @param originX  the x coordinate of the rectangle origin
     * @param originY  the y coordinate of the rectangle origin
     * @param width    the rectangle width
     * @param height   the rectangle height
     * @return the x offset of the rightmost occupied cell, or -1 if the rectangle is free
     */
    private int findRightmostOccupied(boolean[][] occupied, int originX, int originY,
                                      int width, int height)
    {
        for (int y = 0; y <= height - 1; y++)
        {
            // Scans right to left so the first hit in a row is the rightmost occupied cell. This
            // maximizes the skip in findOrigin.
            for (int x = width - 1; x >= 0; x--)
            {
                if (occupied[originX + x][originY + y])
                {
                    return x;
                }
            }
        }
        return -1;
    }

    /**
     * The lower right corner is exclusive, so a 2x2 tile at (0,0) marks cells 0..1 in both
     * directions.
     */
    private void setOccupied(int upperLeftX, int upperLeftY, int lowerRightX, int lowerRightY)
    {
        for (int y = upperLeftY; y < lowerRightY; y++)
        {
            for (int x = upperLeftX; x < lowerRightX; x++)
            {
                occupied[x][y] = true;
            }
        }
    }

}
