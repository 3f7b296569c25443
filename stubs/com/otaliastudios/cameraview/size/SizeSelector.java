package com.otaliastudios.cameraview.size;

import java.util.List;

import unnamed.FocusSizeSpec;

/** Stand-in for the cameraview library's SizeSelector: picks from the sizes a camera offers. */
public interface SizeSelector {
    List<FocusSizeSpec> select(List<FocusSizeSpec> source);
}
