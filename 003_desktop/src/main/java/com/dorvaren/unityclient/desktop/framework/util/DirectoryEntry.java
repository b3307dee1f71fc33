package com.dorvaren.unityclient.desktop.framework.util;

public class DirectoryEntry
{
}
