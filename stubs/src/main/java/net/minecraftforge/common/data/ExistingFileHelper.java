// Stand-in for Forge's ExistingFileHelper (generated files are not checked against existing ones).
package net.minecraftforge.common.data;

public class ExistingFileHelper {}
