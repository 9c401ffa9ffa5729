package flc.ast.dialog;

public interface OptionTag {}
